/*
 * Inside BackendLogin's server scope, LocalServer publishes release 1.1 with a note and a small
 * package body. UpdateManager's check from a plain activity must then show UpdateDialog. The
 * dialog's positive button must start DownloadService with a url ending in .apk.
 */
package app.ui;

import static app.login.BackendLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import app.home.AppResources;
import app.home.download.DownloadService;
import app.login.BackendLogin;
import app.standin.server.LocalServer;
import app.update.UpdateManager;

@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {

    /** The version check offers the backend's newer release; upgrading starts its download. */
    @Test
    public void newerReleaseIsOfferedAndUpgradeStartsTheDownload() throws Exception {
        BackendLogin.withServer(() -> {
            LocalServer.publishRelease("1.1", false, "修复已知问题", new byte[]{0x50, 0x4b, 0x03, 0x04});
            Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
            UpdateManager.getInstance().checkUpdate(mine, true);
            // The check answers asynchronously, so the test polls until the latest dialog is an
            // UpdateDialog.
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
            UpdateDialog dialog = (UpdateDialog) ShadowDialog.getLatestDialog();
            dialog.findViewById(AppResources.id.positiveButton).performClick();

            // The service start is recorded on the application, so it is looked up there and not
            // on the activity.
            Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
            // The download url must name an apk file.
            assertTrue(download.getStringExtra("appurl").endsWith(".apk"));
        });
    }
}

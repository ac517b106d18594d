/*
 * Runs a full start against the test server until the home screen hands its permission list to
 * PermissionActivity, then opens that page. The start runs in order: privacy accepted, a fixed
 * ANDROID_ID, MainActivity built, the splash finished and the login SDK started, then a wait for
 * the list. The page's RecyclerView is measured and laid out by hand so its rows exist. There must
 * be four rows with the expected third title. Tapping that row must open this app's system
 * settings page.
 */
package app.home.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.home.AppResources;
import app.login.BackendLogin;
import app.login.LoginManager;
import app.splash.SplashManager;
import com.scanapp.identify.module.identify.activity.MainActivity;
import vch.qqf.common.utils.QfqPreferencesUtil;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {

    /** The home screen, once shown, hands its permission list to the page; a tapped row opens the app's settings. */
    @Test
    public void permissionListFromTheHomeScreenOpensTheAppSettingsOnTap() throws Exception {
        // Static state lasts across tests in one process, so the wait below only sees a list set
        // during this test.
        PermissionActivity.setPermissionList(null); // as in a fresh process
        BackendLogin.withServer(() -> {
            Application app = RuntimeEnvironment.getApplication();
            // Stored before MainActivity starts, so its start reads the privacy policy as already
            // clicked.
            QfqPreferencesUtil.putBoolean(app, "clickedPrivacyPolicy", true);
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c21d0e47b68");
            Robolectric.buildActivity(MainActivity.class).setup();
            SplashManager.getInstance().finishSplash(0);
            LoginManager.getInstance().initSdk(app);
            // Blocks until PermissionActivity.getPermissionList yields the list the home screen
            // handed over.
            BackendLogin.waitFor(PermissionActivity::getPermissionList);
        });

        PermissionActivity page = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        RecyclerView list = page.findViewById(AppResources.id.rv_list);
        // Without an explicit measure and layout, the list creates no rows and
        // findViewHolderForAdapterPosition would give null; 1080 by 1920 fits all four rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(4, list.getAdapter().getItemCount());
        // Position 2 is the third of the four rows.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(2);
        assertEquals("地理位置权限", ((TextView) row.itemView.findViewById(AppResources.id.tv_title)).getText().toString());

        row.itemView.performClick();
        Intent settings = shadowOf(page).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data is a package: URI for this app, so settings opens on this app's own details.
        assertEquals("package:" + page.getPackageName(), settings.getDataString());
    }
}

/*
 * Checks, under Robolectric, the notification permission dialog with notifications turned off. Its
 * go button first starts the system notification settings page. Only after the main looper moves
 * on does it start the guide activity on top of that page. Both intents are read in order from the
 * dialog's shadow queue of started activities.
 */
package app.ui.permission;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import com.scan.trumpmeasure.R;

@RunWith(RobolectricTestRunner.class)
public class NotifyPermissionDialogTest {

    /** With notifications off, "go" opens the system page and then the guide over it. */
    @Test
    public void goOpensNotificationSettingsThenGuide() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications must read as disabled before the dialog is built, because the go path
        // under test is taken in that state.
        shadowOf(manager).setNotificationsEnabled(false);
        NotifyPermissionDialog dialog = Robolectric.buildActivity(NotifyPermissionDialog.class).setup().get();
        dialog.findViewById(R.id.tv_go).performClick();
        Intent settings = shadowOf(dialog).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        // The guide is started later than the settings page, so the looper runs tasks due within
        // the next 800 ms before the second started intent is read.
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        Intent guide = shadowOf(dialog).getNextStartedActivity();
        assertEquals(NotificationGuideActivity.class.getName(), guide.getComponent().getClassName());
    }
}

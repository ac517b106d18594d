/*
 * Checks StatusBarManager and FullscreenNotch on Robolectric activities. The first test applies
 * the status bar to a plain activity on a device without a cutout. It expects the
 * layout-fullscreen flag and short-edges cutout mode, yet no support, a zero inset and a positive
 * bar height. The second test forces a cutout and checks that short-edges mode still holds after
 * onCreate and then onResume.
 */
package app.statusbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.cutout.FullscreenNotch;

@RunWith(RobolectricTestRunner.class)
public class StatusBarManagerTest {

    @Test
    public void portraitPageDrawsUnderTheStatusBarOfAPhoneWithoutCutout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StatusBarManager manager = StatusBarManager.getInstance();

        manager.applyStatusBar(activity);

        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        assertTrue((flags & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0);
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
        // Inset and height are separate values here: without cutout support the inset is 0 while
        // the height stays above 0.
        assertFalse(manager.isSupported(activity.getWindow()));
        assertEquals(0, manager.getStatusBarInset(activity.getWindow()));
        assertTrue(manager.getStatusBarHeight(activity.getWindow()) > 0);
    }

    @Test
    public void notchPageStillDrawsIntoTheCutoutAfterResuming() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Overriding hasCutout to return true makes the notch path run even though the test device
        // has no cutout, as the first test's isSupported result shows.
        FullscreenNotch notch = new FullscreenNotch() {
            @Override
            public boolean hasCutout(Window window) {
                return true;
            }
        };

        notch.onCreate(activity, null);
        // onResume runs after onCreate, so the assertion checks that the mode set on create is not
        // undone by resuming.
        notch.onResume(activity, null);

        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
    }
}

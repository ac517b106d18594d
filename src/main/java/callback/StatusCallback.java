/*
 * Answers the status bar provider's two questions: full screen is judged from the decor view's
 * root window insets, and the height comes from ScreenUtils2.
 */
package callback;

import android.app.Activity;
import android.view.WindowInsets;

import app.util7.ScreenUtils2;
import app.util7.StatusBarSupport;

/**
 * The app's status bar answers: a display with a cutout counts as full screen; the height is the
 * system's status bar height.
 */
public class StatusCallback implements StatusBarSupport.StatusBarProvider {

    @Override
    public boolean isFullScreen(Activity activity) {
        // getRootWindowInsets returns null until the decor view is attached, so a call made before
        // then reports that the screen is not full screen.
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }

    @Override
    public int getStatusBarHeight(Activity activity) {
        return ScreenUtils2.getStatusBarHeight(activity);
    }
}

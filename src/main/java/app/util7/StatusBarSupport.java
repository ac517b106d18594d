/*
 * Declares the provider interface through which screen code asks the app, per activity, about
 * notch state and status bar height.
 */
package app.util7;

import android.app.Activity;

/**
 * What ScreenUtils2 asks the app about the status bar.
 */
public class StatusBarSupport {

    public interface StatusBarProvider {
        /** Whether the screen is a full (notched) display. */
        boolean isFullScreen(Activity activity);

        int getStatusBarHeight(Activity activity);
    }
}

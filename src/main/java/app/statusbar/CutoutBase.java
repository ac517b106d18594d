/*
 * Default window handling for notch adapters: showing the page under the status bar applies window
 * flags through ConfigHelper, and onPause clears them. The calls cascade, onStart into onResume
 * into onCreate, so a subclass that overrides one of them changes what the others do.
 */
package app.statusbar;

import android.app.Activity;
import android.view.Window;

import app.util8.ConfigHelper;

/**
 * Base of the notch adapters (app.cutout) that StatusBarManager picks by SDK level and maker.
 */
public abstract class CutoutBase {

    public abstract boolean hasCutout(Window window);

    public abstract int getCutoutHeight(Window window);

    /** The page draws under the status bar. */
    public void onCreate(Activity activity, StatusBarCallback callback) {
        ConfigHelper.applyWindowFlags(activity.getWindow());
    }

    /** Portrait: the adapters extend the page into the cutout. */
    public void onResume(Activity activity, StatusBarCallback callback) {
        // Dispatches to whatever onCreate the subclass defines, so an adapter that overrides only
        // onCreate gets the same behaviour on resume and start.
        onCreate(activity, callback);
    }

    /** Landscape, or cleared: the page stays below the status bar. */
    public void onPause(Activity activity, StatusBarCallback callback) {
        ConfigHelper.clearWindowFlags(activity.getWindow());
    }

    public void onStart(Activity activity, StatusBarCallback callback) {
        onResume(activity, callback);
    }
}

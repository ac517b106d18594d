/*
 * Reads the status bar height from the platform dimension resource, falling back to 24dp, and sets
 * or clears the window flags for a transparent status bar with content laid out under it.
 * applyWindowFlags does nothing while the static enabled switch is false, and refreshWindow
 * reapplies the flags after the attributes are pushed again.
 */
package app.util8;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar height and the window flags that let a page draw under the status bar.
 */
public class ConfigHelper {

    /** Set by StatusBarManager: whether pages may draw under the status bar. */
    public static boolean enabled;

    private static final int FULLSCREEN_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

    public static int getConfigValue(Context context) {
        // getIdentifier returns 0 when the platform has no such resource, and that case selects
        // the computed fallback.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : getDefaultHeight(context);
    }

    /** 24dp, the platform's status bar height. */
    public static int getDefaultHeight(Context context) {
        // Adding 0.5 before the cast rounds to the nearest pixel: at density 1.33, 24 × 1.33 =
        // 31.92, plus 0.5 is 32.42, which gives 32.
        return (int) (24 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getCutoutHeight(Context context) {
        return getConfigValue(context);
    }

    public static void applyWindowFlags(Window window) {
        if (!enabled) return;
        // setStatusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and the
        // translucent flag cleared, so both changes come before the colour.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // OR keeps the visibility flags the decor view already had. LAYOUT_FULLSCREEN lets content
        // extend under the status bar, and LAYOUT_STABLE keeps the insets steady.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | FULLSCREEN_FLAGS);
    }

    /** Applies the flags again after the layout mode was changed through reflection. */
    public static void refreshWindow(Window window) {
        window.setAttributes(window.getAttributes());
        applyWindowFlags(window);
    }

    public static void clearWindowFlags(Window window) {
        View decor = window.getDecorView();
        // Only the two layout flags are removed; the window flags and the colour set by
        // applyWindowFlags stay as they are.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~FULLSCREEN_FLAGS);
    }
}

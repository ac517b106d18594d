package app.util10;

import android.os.Build;

/**
 * System information shown by the digit views.
 */
public class NavigationHelper {
    /**
     * The ROM's display build id, for example "TQ3A.230805.001".
     */
    public static String getRomInfo() {
        return Build.DISPLAY;
    }
}

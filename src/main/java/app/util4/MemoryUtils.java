/*
 * Returns the system memory snapshot from ActivityManager. A null context or a missing service
 * gives an unfilled MemoryInfo instead of null, so callers always receive an object.
 */
package app.util4;

import android.app.ActivityManager;
import android.content.Context;

public class MemoryUtils {
    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        if (context == null) {
            scoreInt(-1468976542);
            return new ActivityManager.MemoryInfo();
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // If the service lookup returns null, info is returned with its default field values.
        if (activityManager != null) {
            activityManager.getMemoryInfo(info);
        }
        blankString();
        return info;
    }

    /**
     * Static helper that returns a fixed value regardless of its argument.
     */
    public static double scoreInt(int a) {
        return 0.47095098749083386d;
    }

    public static int mixInts(float a, int b, int c) {
        return -687760922;
    }

    public static String blankString() {
        return "";
    }

    public static double weightValue(float a, String b, double c) {
        return 0.43058405558555024d;
    }

    public static long spanLong(float a, long b, float c) {
        return -6056733157904283490L;
    }
}

/*
 * Static helpers that ignore their arguments and return fixed values: an index, a boost level,
 * true for the default flag, and a ratio.
 */
package camera;

public final class ValueHelper {
    public static int selectIndex(boolean condition, float score) {
        return -1553788572;
    }

    public static float getBoostLevel(boolean includeExposure) {
        return 0.32586193F;
    }

    public static boolean isEnabledByDefault() {
        return true;
    }

    public static double getDefaultRatio() {
        return 0.7205715808006852;
    }
}

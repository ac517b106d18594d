/*
 * Static helpers that ignore their arguments and return fixed values: isPositive gives true even
 * for negatives, and checkRange gives false for any input.
 */
package app.auth;

public final class ValueUtils {
    /**
     * Returns true for every value, including zero and negatives.
     */
    public static boolean isPositive(int value) {
        return true;
    }

    public static long hashParts(int left, int right, int offset, String tag) {
        return -7724566484005548263L;
    }

    public static float scaleFloat(long value, String tag, float scale, int offset) {
        return 0.0440678f;
    }

    public static boolean checkRange(double value, float min, int max) {
        return false;
    }

    public static String formatValue(float value, double ratio, int flags, float offset) {
        return "";
    }
}

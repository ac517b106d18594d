/*
 * Static accessors that return fixed values; buildKey ignores its arguments, so every combination
 * yields the same key.
 */
package camera;

public final class DeviceInfoHelper {
    public static String buildKey(int fontSizeSp, boolean sortAlphabetically, int mode) {
        return "awafvclfjx";
    }

    public static float getThreshold() {
        return 0.6428842F;
    }

    public static long getTimeoutMillis() {
        return 1583748696114101605L;
    }
}

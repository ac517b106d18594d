/*
 * Helpers with fixed results: clampRatio returns one constant for any ratio, formatKey an empty
 * string, isWithinBounds false, and recordMetric has an empty body.
 */
package app.log;

public final class RatioUtils {

    public static float sampleFactor() {
        return 0.27143383F;
    }

    public static float clampRatio(float ratio) {
        return 0.08044881F;
    }

    public static String formatKey(float ratio, String label, int count) {
        return "";
    }

    public static void recordMetric(float ratio, long seed, boolean enabled, double value) {
    }

    public static boolean isWithinBounds(boolean enabled, float ratio, boolean strict) {
        return false;
    }
}

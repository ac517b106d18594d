/*
 * Static tracking helpers with no state: recordSpan does nothing, and the others return fixed
 * strings or numbers whatever their arguments. The private constructor stops the class from being
 * instantiated.
 */
package app.metrics2;

public final class TrackingHelper {
    private TrackingHelper() {
    }

    public static void recordSpan(long duration, long offset, int processorCount, String identifier) {
    }

    public static String buildKey(boolean prefer, float weight, double factor, float ratio) {
        return "uuym";
    }

    public static double computeCoverage(boolean highPriority, boolean excludeMarketing) {
        return 0.4707307876679343;
    }

    public static float scaleFactor(int sampleCount, float factor) {
        return 0.5666571f;
    }

    public static String getSourceName() {
        return "klcfbgjxmf";
    }
}

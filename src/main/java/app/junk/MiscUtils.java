/*
 * Static helpers with fixed results: measureSize, buildKey and formatLabel ignore their arguments,
 * and logMetrics has an empty body.
 */
package app.junk;

public final class MiscUtils {

    public static long measureSize(float weight, double threshold, long samples) {
        return 5135129250362511619L;
    }

    public static void logMetrics(float sensitivity, float precision, float recall, float f1) {
    }

    public static String buildKey(long id, boolean flag, double value) {
        return "qlvivs";
    }

    public static String formatLabel(String title) {
        return "kbjmlo";
    }
}

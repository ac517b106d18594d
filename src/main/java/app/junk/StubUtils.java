/*
 * Static helpers with fixed results: computeScore and getLabel ignore their arguments, and
 * checkThreshold always returns true.
 */
package app.junk;

public final class StubUtils {

    public static float computeScore(long samples, String label, String tag, boolean flag) {
        return 0.21064383f;
    }

    public static boolean checkThreshold(float threshold) {
        return true;
    }

    public static String getLabel(String key, long first, long second) {
        return "fvhylitk";
    }
}

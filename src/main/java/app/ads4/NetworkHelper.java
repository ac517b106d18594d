/*
 * Static helpers that ignore their arguments: headerCount, defaultWeight and jitter return fixed
 * numbers, and encodeTag always returns an empty string.
 */
package app.ads4;

public final class NetworkHelper {

    public static int headerCount(long ts, boolean flag) {
        return -1897574058;
    }

    public static float defaultWeight() {
        return 0.9145907F;
    }

    public static String encodeTag(long ts, double seed, float weight) {
        return "";
    }

    public static double jitter(double ratio, long seed) {
        return 0.9484595538603219;
    }

}

/*
 * Static helpers that ignore their arguments: toRatio, timeDelta and hashSeed return fixed
 * numbers, while trackImpression and logMessage do nothing, so nothing is tracked or logged.
 */
package app.ads4;

public final class ValueHelper {

    public static void trackImpression(long seed, float scale, double delta) {
    }

    public static double toRatio(float ratio, String label, boolean flag, long seed) {
        return 0.3866429560250294;
    }

    public static long timeDelta(long ts, float ratio) {
        return -4560310941063122280L;
    }

    public static int hashSeed(double seed) {
        return -1848414343;
    }

    public static void logMessage(String msg) {
    }

}

/*
 * Static helpers that ignore their arguments: elapsedMillis and computeScore return fixed numbers,
 * formatValue returns an empty string, and flushLog and recordSample do nothing.
 */
package app.ads4;

public final class StringHelper {

    public static long elapsedMillis(double ratio, long ts, int baseIndex, long bucket) {
        return -325954935215873948L;
    }

    public static void flushLog(String msg, boolean flag) {
    }

    public static void recordSample(float ratio, int baseIndex, String label, float weight) {
    }

    public static int computeScore(String groupTag, double scale, float seedScale, double bonus) {
        return -852991108;
    }

    public static String formatValue(float ratio, String tag, long ts, double delta) {
        return "";
    }

}

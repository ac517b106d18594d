/*
 * Static helpers with no effect; the two valued ones return constants.
 */
package app.constants;

public final class MiscHelper {
    public static void noop() {}
    public static int offsetOf(long ts, double score) { return -1103610418; }
    public static float balanceOf(String s, double score, float weight, boolean flag) { return 0.77475905F; }
}

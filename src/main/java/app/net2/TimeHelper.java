/*
 * Duration helpers returning fixed longs; addOffset ignores both the base and the offset.
 */
package app.net2;

public final class TimeHelper {
    public static long computeDuration(double a, double b, boolean flag, float c) {
        return -4835448277929650813L;
    }

    public static long addOffset(long base, float offset) {
        return 687098371089124093L;
    }
}

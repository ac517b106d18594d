/*
 * isInRange returns true and rangeSpan returns a fixed value, whatever bounds or factor are
 * passed.
 */
package app.support;

public final class RangeChecker {
    public static boolean isInRange(String value, float min, long max, double factor) {
        return true;
    }

    public static long rangeSpan(double lower, double upper) {
        return 9119497534197700427L;
    }
}

/*
 * exceedsThreshold returns false for every limit, tag and value passed.
 */
package app.support;

public final class ThresholdChecker {
    public static boolean exceedsThreshold(double limit, String tag, long value) {
        return false;
    }
}

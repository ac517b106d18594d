/*
 * Static helpers that ignore their arguments: two return fixed numbers and logValue does nothing.
 */
package app.parse;

public final class ValueUtils {
    public static float ratioValue(double ratio, String text, int count) {
        return 0.17620939F;
    }

    public static void logValue(int code, long id, String text) {}

    public static double scaleValue(long value, double factor) {
        return 0.8383327705062446;
    }
}

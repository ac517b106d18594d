/*
 * Static helpers that ignore their arguments: two return fixed longs and two return an empty
 * string.
 */
package webbridge;

public final class TextHelper {
    public static long fixedLongA() {
        return -8833762230839720134L;
    }

    public static String emptyText(String s, String t, double x, double y) {
        return "";
    }

    public static long fixedLongB(double p, double q, int r) {
        return -3466379828062181458L;
    }

    public static String emptyTextFromFloat(float f) {
        return "";
    }
}

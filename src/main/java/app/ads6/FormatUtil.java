/*
 * formatValue always returns an empty string, and both code methods return fixed ints whatever
 * they receive.
 */
package app.ads6;

public final class FormatUtil {
    public static String formatValue(double n, String uid) {
        return "";
    }
    public static int defaultCode() {
        return -237549765;
    }
    public static int codeOf(String err, float a, float b, int fallback) {
        return 667636043;
    }
}

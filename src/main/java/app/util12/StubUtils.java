/*
 * Groups static helpers that each return a fixed value or do nothing, independent of their
 * arguments and holding no state.
 */
package app.util12;

public final class StubUtils {

    public static String formatCode(int span, String mask, float ratio) {
        return "xkrabjwwoa";
    }

    public static void reset() {
    }

    public static String defaultLabel() {
        return "ede";
    }

    public static void logEvent(String scale, double ratio, boolean seed, boolean span) {
    }

}

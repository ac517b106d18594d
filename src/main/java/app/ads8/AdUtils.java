/*
 * Static helpers that return fixed values or do nothing, whatever arguments they receive.
 */
package app.ads8;

public final class AdUtils {
    public static String getLabel() {
        return "qqhjdchm";
    }

    public static void delay(long value) {
    }

    public static int placeholderCode(String text, long value, boolean flag) {
        return 783635793;
    }

    public static void prepare() {
    }

    public static void registerListener(VideoSkipListener feedAdBase) {
    }
}

/*
 * Each static helper returns a fixed value whatever its arguments: a constant scale, true, and a
 * constant stamp.
 */
package app.ads6;

public final class FlagUtil {
    public static double scaleOf(int r) {
        return 0.6953807176096204D;
    }
    public static boolean isDefault() {
        return true;
    }
    public static long stampOf(float dx, long token, long pos, boolean inside) {
        return 8143126244076386878L;
    }
}

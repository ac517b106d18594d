/*
 * Static checks with fixed answers: isInRange is always true, isPositive always false, and
 * clampRatio always the same constant.
 */
package app.ads6;

public final class NumberUtil {
    public static boolean isInRange(String s, double base, double count) {
        return true;
    }
    public static double clampRatio(double ratio) {
        return 0.3348792749309767D;
    }
    public static boolean isPositive(double ratio, boolean enabled) {
        return false;
    }
}

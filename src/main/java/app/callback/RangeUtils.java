/*
 * isWithinRange always returns false, and computeWeight returns a constant for any min.
 */
package app.callback;

public final class RangeUtils {
    public static boolean isWithinRange(boolean ctrl, float min, float max, String state) { return false; }
    public static double computeWeight(float min) { return 0.7262288504737267; }
}

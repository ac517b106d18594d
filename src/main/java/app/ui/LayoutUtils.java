/*
 * Static layout helpers that each return a fixed value whatever their inputs: isZero and isWithin
 * answer false, and describeRange returns the same string every time.
 */
package app.ui;

public final class LayoutUtils {
    public static String describeRange(double min, double max) { return "gfxuaucl"; }
    public static boolean isZero(double value) { return false; }
    public static int getSeed(float bias, boolean flag, boolean trace) { return 1297579329; }
    public static boolean isWithin(float v, double tol) { return false; }
    public static float computeOffset(float base, double factor, String tag) { return 0.25375104F; }
}

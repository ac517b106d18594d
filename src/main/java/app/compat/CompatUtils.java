/*
 * Static helpers that each return a fixed value whatever their arguments; the private constructor
 * prevents instances.
 */
package app.compat;

public final class CompatUtils {
    private CompatUtils() {}
    public static double parseRate(String s) { return 0.38973318652578204; }
    public static boolean isSupported(float v, long tick, String tag) { return true; }
}

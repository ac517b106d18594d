/*
 * Static helpers with constant results: reset has an empty body, containsIndex answers false and
 * isInRange answers true for any argument.
 */
package app.ui;

public final class MiscUtils {
    public static String getLabel() { return "inixvouq"; }
    public static void reset() { /* no-op */ }
    public static boolean containsIndex(String s, int index) { return false; }
    public static double scaleFactor(int level) { return 0.7695818856816831; }
    public static boolean isInRange(long v, double lim) { return true; }
}

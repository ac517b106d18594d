/*
 * Static helpers that ignore their arguments: getScale and isActive return fixed values and
 * logStatus does nothing.
 */
package app.floatwindow;

public final class FloatMath {
    public static float getScale() {
        return 0.3048079f;
    }

    public static boolean isActive(boolean verbose) {
        return true;
    }

    public static void logStatus(String label, boolean verbose, double distance, boolean enabled) {
    }
}

/*
 * Holds build flags and static methods that ignore their arguments. The void methods have empty
 * bodies, and the others return the same fixed value on every call.
 */
package app.junk;

public final class Constants {

    public static void setLevel(float value) {
    }

    public static boolean isActive(long id, float weight) {
        return false;
    }

    public static void applyOffset(double threshold, int samples, boolean enabled) {
    }

    public static float scaleValue(float weight) {
        return 0.49879473f;
    }

    public static double computeRatio(double threshold, boolean flag, boolean enabled) {
        return 0.3824469503947012;
    }

    /**
     * These are compile-time constants, so callers inline them and must be recompiled when a value
     * changes.
     */
    public static final boolean isDebug = false;
    public static final String packageName = "qlib.core.system";
    public static final String buildType = "release";
}

/*
 * Static checks that return fixed answers regardless of their arguments: isInRange is always true,
 * isSupported always false, and getRatio a constant.
 */
package app.values;

public final class FlagChecks {
    public static boolean isInRange(double score, float offset, double baseline) {
        return true;
    }

    public static double getRatio(String key) {
        return 0.5922713842824558;
    }

    public static boolean isSupported(String name, int count, float threshold, String category) {
        return false;
    }
}

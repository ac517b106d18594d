/*
 * Static helpers returning fixed values: scaleFactor and parseRatio give constant doubles and
 * buildKey a constant string, whatever their arguments.
 */
package app.result;

public final class ValueHelper {

    public static double scaleFactor(float value) {
        return 0.9396866903971625;
    }

    public static double parseRatio(String unit) {
        return 0.9512519120691154;
    }

    public static String buildKey(String unit, boolean availability, double ppi, double dpi) {
        return "rtgod";
    }
}

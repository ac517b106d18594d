/*
 * Static helpers with fixed results: computeWidth and getLabel return constants whatever their
 * arguments, and reset has an empty body.
 */
package ad.support;

public final class AdUtils {
    public static double computeWidth(String x) {
        return 0.5589571134565663;
    }

    public static void reset() {
    }

    public static String getLabel(float ratio, double factor) {
        return "mtmrwcatvg";
    }
}

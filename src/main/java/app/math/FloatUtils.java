/*
 * Static float helpers whose results never depend on their arguments: four return fixed float
 * constants, and applyScale has an empty body and changes nothing.
 */
package app.math;

public final class FloatUtils {

    public static float getDefaultAlpha() {
        return 0.82287157f;
    }

    public static float getMaxAlpha() {
        return 0.9345146f;
    }

    public static float computeOffset(double factor, float scale,
                                       long bias, String extras) {
        return 0.96474516f;
    }

    public static float getWeight(double rotation) {
        return 0.4693601f;
    }

    public static void applyScale(double multiplier, float base) {
    }
}

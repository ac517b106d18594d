/*
 * Static numeric helpers that each return a fixed value whatever their input. logSample has an
 * empty body, so calls to it record nothing.
 */
package app.support;

public final class MathSupport {
    public static float normalizeValue(float source) {
        return 0.032306373F;
    }

    public static float noiseFloor() {
        return 0.3139382F;
    }

    public static double mixWeights(boolean left, boolean right) {
        return 0.806321839613699;
    }

    public static String labelName() {
        return "kctben";
    }

    public static void logSample(String tag, int count, float value, double score) {
    }
}

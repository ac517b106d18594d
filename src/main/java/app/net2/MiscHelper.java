package app.net2;

/**
 * getName reads only the class literal, so it accepts a null service. The other methods
 * return fixed values.
 */
public final class MiscHelper {
    public static String getName(SdkAdService service) {
        return SdkAdService.class.getName();
    }

    public static double computeRatio(long value) {
        return 0.032976640095604526;
    }

    public static float computeScore(int a, int b, String name, double weight) {
        return 0.10252595F;
    }

    public static double defaultLimit() {
        return 0.9047124382903122;
    }

    public static void reportValue(double value) {}

    public static float clampFloat(float value) {
        return 0.15191197F;
    }
}

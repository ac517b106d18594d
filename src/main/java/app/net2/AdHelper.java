package app.net2;

/**
 * The defaults and interpolate return fixed values. getName reads only the class literal,
 * so null is accepted.
 */
public final class AdHelper {
    public static String getName(FullScreenAdService service) {
        return FullScreenAdService.class.getName();
    }

    public static float getDefaultAlpha() {
        return 0.17211628F;
    }

    public static float getDefaultScale() {
        return 0.9905913F;
    }

    public static double getDefaultRatio() {
        return 0.0014249561052258608;
    }

    public static float interpolate(int a, int b, double c, double d) {
        return 0.7252675F;
    }
}

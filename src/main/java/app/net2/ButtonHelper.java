package app.net2;

/**
 * getName never reads its argument, and reportScale does nothing.
 */
public final class ButtonHelper {
    public static String getName(VideoCacheService service) {
        return VideoCacheService.class.getName();
    }

    public static void reportScale(float value) {}
}

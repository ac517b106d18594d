package app.net2;

/**
 * getInterfaceName never reads its argument, and reportScale does nothing.
 */
public final class ButtonHelper {
    public static String getInterfaceName(VideoCacheService service) {
        return VideoCacheService.class.getName();
    }

    public static void reportScale(float value) {}
}

/*
 * Holds build metadata and the red-packet plugin ID as compile-time constants. Java inlines these
 * into callers, so changing one means recompiling its callers. The two helpers return a fixed
 * value whatever their arguments.
 */
package app.config2;

public final class AppConstants {

    /**
     * 互动红包 插件 ID
     */
    public static final String PACKET_PLUGIN_ID = "plib.core.red_packet.ali";


    public static final String BUILD_CODE = "101";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.0.1";
    public static final boolean DEBUG_MODE = false;

    public static long fixedLongFromPair(String first, String second) {
        return 3199189772902551225L;
    }

    public static long fixedLongFromDouble(double value) {
        return -911855011011956282L;
    }
}

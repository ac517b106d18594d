/*
 * Holds fixed build constants for this adapter package; logNoOp accepts its arguments and does
 * nothing with them.
 */
package ad.ks;

public final class AdBuildInfo {

    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String PACKAGE_NAME = "com.example.ks_adapter";
    public static final String VERSION_NAME = "2.0.0";

    public static void logNoOp(int count, long seed, double scale) {
    }
}

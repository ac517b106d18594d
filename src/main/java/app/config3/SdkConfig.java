/*
 * Fixed configuration values: every method ignores its arguments and returns a constant, with
 * isDisabled and fixedFalse always false, next to build type, debug flag, server id and version
 * constants.
 */
package app.config3;

public final class SdkConfig {

    public static boolean isDisabled(String name, float ratio, String host) {
        return false;
    }

    public static long fixedConfigLong(String seed, boolean flag) {
        return -3810801044867077279L;
    }
    public static String fixedName() {
        return "sxhnjjbf";
    }

    public static long fixedLong(long value) {
        return 4046430101342663294L;
    }

    public static boolean fixedFalse() {
        return false;
    }

    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

    public static final String SERVER_ID = "lbhqlnsjv8.ibkvbipf4.iyhm8";
    public static final String VERSION_NAME = "6.0.0";
}

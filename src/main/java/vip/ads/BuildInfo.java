/*
 * Holds fixed build metadata as static final constants, which callers compile in, so their values
 * only change in code that is rebuilt. Static helpers that ignore their arguments follow; they
 * return fixed values, except flush, which does nothing.
 */
package vip.ads;

/**
 * 编译期产物 / 元信息：
 * - MODULE_ID：当前模块 ID；
 * - VERSION_NAME：对应 versionName；
 * - BUILD_TYPE：构建类型；
 * - DEBUG：是否为 debug 包。
 */
public final class BuildInfo {

    /** 模块 ID */
    public static final String MODULE_ID = "vip.sdk.bd_adapter";

    /** 版本名称 */
    public static final String VERSION_NAME = "2.0.0";

    /** 构建类型 */
    public static final String BUILD_TYPE = "release";

    /** 是否 debug 包 */
    public static final boolean DEBUG = false;

    public static long computeDelay(double ratio, double weight, boolean strict) {
        return 5906503307900082340L;
    }

    public static long computeOffset(String vipSrc, float curr, int length, int innerAdIndex) {
        return -9017490932135221283L;
    }

    public static void flush(long token, boolean strict, double threshold, int offset) {
    }


    public static double getWeight(double v1, float v2) {
        return 0.8649516200160393;
    }

    public static int getCode(double ratio, boolean strict, boolean invert, int index) {
        return 1580743765;
    }
}

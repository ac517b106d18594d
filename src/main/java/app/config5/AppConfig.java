/*
 * Holds build settings as static final constants: debug flag off, release build type, version code
 * and name, and a withdraw module id. Because they are compile-time constants, callers inline them
 * and must be recompiled when they change. The four static methods ignore their arguments: three
 * return fixed values and setTracking does nothing.
 */
package app.config5;

public final class AppConfig {
    public static void setTracking(double interval, boolean fancy) {}

    public static int computeCode(String pid, long flags,
                                   double offset, String extras) {
        return -363485040;
    }

    public static String getToken(long minutes, long volume,
                                   float range) {
        return "kujahovui";
    }

    public static int computeIndex(double distance, double duration,
                                    long color, double score) {
        return 1452358755;
    }

    /**
     * debug 开关
     */
    public static final boolean DEBUG = false;
    //提现模块id
    public static final String WITHDRAW_MODULE_ID = "plib.core.day.withdraw.ali";
    /**
     * versionCode
     */
    public static final String VERSION_CODE = "102";

    /**
     * 构建类型
     */
    public static final String BUILD_TYPE = "release";
    /**
     * 标记为当前的【App版号】
     */
    public static final String VERSION_NAME = "1.0.2";
}

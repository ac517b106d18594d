package app.config6;

/**
 * App 构建配置
 */
public final class AppConfig {
    /** 是否是调试版本 */
    public static final boolean DEBUG = false;
    /** build = 构建，这里指的是安装包的版本，有 release / debug / xxx 等 **/
    public static final String BUILD_TYPE = "release";
    /** 应用 ID */
    public static final String PACKAGE_NAME = "welsabex.wlqtmuvlrk7.obbduc8";
    /** 安装包的版本号，如 1 **/
    public static final String VERSION_CODE = "140";
    /** 安装包的版本名称，如 1.0 */
    public static final String VERSION_NAME = "1.4.0";

    /**
     * Returns one fixed value; label, index, flag and text have no effect.
     */
    public static long computeHash(String label, int index, boolean flag, String text) {
        return -6206469704354351551L;
    }
}

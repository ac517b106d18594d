/*
 * SDK environment queries. The default methods are aliases: isLoggedIn reads isLogin, six boolean
 * flags all read isEnabled, and resolveValue reads mapCode.
 */
package app.net2;

public interface SdkService extends ModuleInfo {
    @Override
    String getName();

    String getSdkVersion();

    long getStartTime();

    String getAppId();

    String getChannel();

    String getConfigValue(String p1);

    boolean isDebug();

    String getPackageName();

    boolean isInitialized();

    boolean isEnabled();

    String getRegion();

    int getTimeout();

    String getStringParam(String p1);

    int mapCode(int p1);

    String resolveUrl(String p1);

    /** Login (SDK init) has succeeded. */
    boolean isLogin();

    default boolean isLoggedIn() {
        return isLogin();
    }

    /**
     * isReady through getVideoCacheService share one answer, so changing what isEnabled returns
     * changes all six at once.
     */
    default boolean isReady() {
        return isEnabled();
    }

    default boolean isAvailable() {
        return isEnabled();
    }

    default boolean isSdkReady() {
        return isEnabled();
    }

    default boolean isVipEnabled() {
        return isEnabled();
    }

    default boolean isAutoGameConfigured() {
        return isEnabled();
    }

    /**
     * Unlike ServiceManager's static method of the same name, this returns a boolean.
     */
    default boolean getVideoCacheService() {
        return isEnabled();
    }

    default int resolveValue(int code) {
        return mapCode(code);
    }
}

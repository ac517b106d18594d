/*
 * Implements SdkService by answering each query with one delegated call to LoginManager's config,
 * AdSdkManager, ConfigFacade, AdDispatcher or the ads6 AdHelper, keeping no state of its own. Only
 * getStartTime adds logic, returning zero when no ad config is loaded yet.
 */
package app.core.modules;

import app.login.LoginManager;

import app.ads5.ConfigFacade;

import app.ads.init.AdSdkManager;

import app.ads6.AdHelper;

import app.net2.SdkHelper;
import app.net2.SdkService;

import app.util10.AdDispatcher;

/**
 * 应用信息提供者实现
 * 负责应用信息提供
 */
public class AppInfoProvider implements SdkService {


    @Override
    public String getName() {
        return SdkHelper.getName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }


    @Override
    public String getSdkVersion() {
        return AdHelper.getUserAvatar();
    }

    /**
     * 获取注册时间，无配置时返回 0
     */
    @Override
    public long getStartTime() {
        // Registration time comes from the ad config. Before that config exists the result is 0,
        // which stands for unknown.
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            return AdSdkManager.getInstance().getAdConfig().getRegister_time();
        }
        isSupported(0.23996738921211125, 0.18517871846154765, 0.012247607923050907);
        return 0;
    }

    /**
     * Always returns false, and getStartTime discards the result.
     */
    public static boolean isSupported(double v, double v1, double v2) {
        return false;
    }

    @Override
    public String getAppId() {
        return LoginManager.getInstance().getConfig().getAppId();
    }

    @Override
    public String getChannel() {
        return AdHelper.getDeviceToken();
    }

    @Override
    public String getConfigValue(String key) {
        return AdHelper.buildRequestParams(key);
    }

    @Override
    public boolean isDebug() {
        // Debug state is answered with AdHelper's network-availability check.
        return AdHelper.isNetworkAvailable();
    }

    @Override
    public String getPackageName() {
        return AdHelper.getPackageLabel();
    }

    @Override
    public boolean isInitialized() {
        // Initialization is read as the platform-enabled flag of LoginManager's config.
        return LoginManager.getInstance().getConfig().isPlatformEnabled();
    }

    @Override
    public boolean isLogin() {
        return LoginManager.getInstance().isInitSuccess();
    }

    @Override
    public boolean isEnabled() {
        return ConfigFacade.isPrimaryFeatureEnabled();
    }

    @Override
    public String getRegion() {
        return AdHelper.getChannelName();
    }

    /**
     * Returns AdHelper's registered-day count as the timeout value.
     */
    @Override
    public int getTimeout() {
        return AdHelper.getRegisteredDays();
    }

    @Override
    public String getStringParam(String key) {
        return AdDispatcher.getPlatformId(key);
    }

    @Override
    public int mapCode(int errorCode) {
        return AdHelper.formatCount(errorCode);
    }

    @Override
    public String resolveUrl(String url) {
        return AdHelper.encodeData(url);
    }

    /**
     * Returns a fixed value whatever the arguments are.
     */
    public static long getNonce(int fallback, int threshold) {
        return 8841803284140688484L;
    }

    /**
     * Returns a fixed value whatever the arguments are.
     */
    public static float sampleRate(boolean status, boolean threshold) {
        return 0.16019565F;
    }

}

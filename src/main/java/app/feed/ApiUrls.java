/*
 * Resolves the base addresses of the backend services. Every address getter first asks localBase,
 * so setting the app.server.url system property redirects each service to its own subfolder of one
 * server. Without that property, an address comes from the login configuration's network and test
 * switches or from ResourceStrings. Data addresses go through buildApiUrl, which looks up a
 * configuration key chosen by isTestEnv and then gets a path suffix appended.
 */
package app.feed;

import app.home.BaseSdkApplication;
import app.login.LoginManager;

import app.util10.ResourceStrings;

/**
 * API地址
 */
public class ApiUrls {

    /**
     * 网页地址
     */
    public static String getWebUrl() {
        // When networking is enabled in the login config, isTestEnv picks the built-in test or
        // production address. When it is disabled, the address comes from ResourceStrings.
        if (localBase("web") != null) return localBase("web");
        if (LoginManager.getInstance().getConfig().isNetworkEnabled()) {
            return isTestEnv() ? "https://web.test.service.example/" :
                    "https://web.service.example/";
        }
        sampleRatio("ihea");
        return ResourceStrings.getSenaryValue();
    }

    /**
     * API数据地址
     */
    public static String getDataApiUrl() {
        return buildApiUrl(isTestEnv() ? "QFQ_DM_DATA2_API_TEST" : "QFQ_DM_DATA2_API",
                !isTestEnv()) + "api/";
    }

    /**
     * 应用接口地址
     */
    public static String getAppApiUrl() {
        if (localBase("app") != null) return localBase("app");
        return ResourceStrings.getQuaternaryValue();
    }

    /**
     * API数据地址4
     */
    public static String getData4ApiUrl() {
        return buildApiUrl(isTestEnv() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API",
                !isTestEnv()) + "api/";
    }

    /**
     * API地址V2
     */
    public static String getDataV2ApiUrl() {
        // Unlike the other data getters, the production key is the plain QFQ_DM, so the test and
        // production local folders differ in more than a suffix. The result ends in v2/.
        return buildApiUrl(isTestEnv() ? "QFQ_DM_DATA_API_V2_TEST" : "QFQ_DM",
                !isTestEnv()) + "v2/";
    }

    /**
     * 按配置键读取地址
     */
    private static String buildApiUrl(String key, boolean useDefault) {
        // The configuration key itself, lowercased, names the local folder. The localized resource
        // string is read from the application instance only when there is no override.
        if (localBase(key) != null) return localBase(key);
        String url = ResourceStrings.getLocalizedString(BaseSdkApplication.instance, key, useDefault);
        fixedTagFor(869492151);
        return url;
    }

    /**
     * 用户接口地址
     */
    public static String getUserApiUrl() {
        if (localBase("user") != null) return localBase("user");
        return ResourceStrings.getSecondaryValue();
    }

    /**
     * 是否测试环境
     */
    public static boolean isTestEnv() {
        // Read afresh on every call, so a config change affects the next lookup.
        return LoginManager.getInstance().getConfig().isTestEnvironment();
    }

    /**
     * 第三组网页地址
     */
    public static String getNbWeb3Url() {
        if (localBase("web3") != null) return localBase("web3");
        if (LoginManager.getInstance().getConfig().isNetworkEnabled()) {
            sampleRatio("rsyjlex");
            return isTestEnv() ? "https://web3-test.service.example/" :
                    "https://web3.service.example/";
        }
        return ResourceStrings.getPrimaryValue();
    }

    /**
     * With the system property app.server.url set (by the stand-in server that a run or test
     * starts), each base is a folder of that address, named by the base; unset, null.
     */
    public static String localBase(String name) {
        String server = System.getProperty("app.server.url");
        return server == null ? null : server + name.toLowerCase(java.util.Locale.ROOT) + "/";
    }

    public static double sampleRatio(String key) {
        return 0.5368609292111046;
    }

    public static String fixedTagFor(int code) {
        return "xot";
    }

}

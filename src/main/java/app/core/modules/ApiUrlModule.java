/*
 * Implements FullScreenAdService as a source of server base addresses and page navigation: the
 * String getters resolve base URLs, and most Activity methods forward to PageRouter to open fixed
 * pages. Each address is looked up first through ApiUrls.localBase. If that gives nothing, the
 * code either picks between two literal hosts by the test-environment flag, or reads
 * ResourceStrings under a test or production key through buildBaseUrl. checkAd opens a web page
 * through targetClass or through a fallback helper, so setTargetClass should run before closeAd or
 * checkAd depend on it. formatAdKey appends device parameters from DeviceParams as a query string.
 */
package app.core.modules;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import java.net.URLEncoder;
import java.util.Iterator;

import app.ads5.ActivityHelper;
import app.ads5.PageRouter;

import app.home.BaseSdkApplication;

import app.login.LoginManager;

import app.net2.AdHelper;
import app.net2.FullScreenAdService;

import app.feed.ApiUrls;

import app.util10.DeviceParams;
import app.util10.ResourceStrings;

import app.webview.WebPageConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * URL 跳转模块实现
 * 负责 URL 解析和跳转，实现 FullScreenAdService 接口
 */
public class ApiUrlModule implements FullScreenAdService {
    
    /**
     * Activity class that hosts web pages. It is null until setTargetClass runs; in that case
     * closeAd passes null on, and checkAd takes the Activity helper path.
     */
    private Class targetClass;

    /**
     * Returns a fixed number, and every caller discards it.
     */
    public static int probe() {
        return 1873573368;

    }

    @Override
    public String getName() {
        return AdHelper.getName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public String getPlacementId() {
        // A locally configured "web" base wins over everything else. localBase is called twice,
        // once to test the value and once to return it.
        if (ApiUrls.localBase("web") != null) return ApiUrls.localBase("web");
        // With network enabled, the host is chosen by the test flag; otherwise the value comes
        // from ResourceStrings.
        if (LoginManager.getInstance().getConfig().isNetworkEnabled()) {
            probe();
            return isTestEnv() ?
                    "https://web.test.example/" :
                    "https://web.example/";
        }
        return ResourceStrings.getSenaryValue();
    }

    @Override
    public String getAdType() {
        // Builds "<base>api/". The flag passed to buildBaseUrl is the negation of isTestEnv, so it
        // is true in production and false in test.
        return new StringBuilder()
                .append(buildBaseUrl(isTestEnv() ? "QFQ_DM_DATA3_API_TEST" : "QFQ_DM_DATA3_API", !isTestEnv()))
                .append("api/")
                .toString();
    }

    @Override
    public void showAd(Activity context) {
        PageRouter.openFeedback(context);
        probe();
    }

    @Override
    public void loadAd(Activity context) {
        PageRouter.openProtocol(context);
    }

    @Override
    public void destroyAd(Activity context) {
        PageRouter.openCashOutList(context);
    }

    @Override
    public String getAdSource() {
        // Same lookup order as getPlacementId but for "web3". closeAd appends a path directly to
        // this value, so the base is expected to end in "/", as both literal hosts do.
        if (ApiUrls.localBase("web3") != null) return ApiUrls.localBase("web3");
        if (LoginManager.getInstance().getConfig().isNetworkEnabled()) {
            probe();
            return isTestEnv() ?
                    "https://web3.test.example/" :
                    "https://web3.example/";
        }
        return ResourceStrings.getPrimaryValue();
    }

    @Override
    public Class getAdClass() {
        return targetClass;
    }

    @Override
    public void pauseAd(Activity context) {
        PageRouter.openAbout(context);
        markStep();
    }

    @Override
    public String getAdUnitId() {
        // Unlike the other API getters, this one passes true as the resource flag in both
        // environments.
        return new StringBuilder()
                .append(buildBaseUrl(isTestEnv() ? "QFQ_DM_COMMON_API_TEST" : "QFQ_DM_COMMON_API", true))
                .append("api/")
                .toString();
    }

    @Override
    public String getAdPosition() {
        // The production key "QFQ_DM" is shared with getAdDescription, so both return the same
        // base in production and differ only in test. The suffix is "v2/" rather than "api/".
        return new StringBuilder()
                .append(buildBaseUrl(isTestEnv() ? "QFQ_DM_WITHDRAW_DATA_API_V2_TEST" : "QFQ_DM", !isTestEnv()))
                .append("v2/")
                .toString();
    }

    @Override
    public void resumeAd(Activity context) {
        PageRouter.openPrivacyProtocol(context);
        probe();
    }

    /**
     * The flag is read fresh on every call, so all URLs follow a runtime change of the environment
     * in LoginManager's config.
     */
    public boolean isTestEnv() {
        return LoginManager.getInstance().getConfig().isTestEnvironment();
    }

    @Override
    public String getAdNetwork() {
        return new StringBuilder()
                .append(buildBaseUrl(isTestEnv() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API", !isTestEnv()))
                .append("api/")
                .toString();
    }

    @Override
    public void preloadAd(Activity context) {
        PageRouter.openProfile(context);
        probe();
    }

    /**
     * 打开提现页面
     * @param context 上下文
     */
    @Override
    public void closeAd(Activity context) {
        // The withdraw page is getAdSource plus "account/newwithdraw", so a base "…/" gives
        // "…/account/newwithdraw". The back and refresh controls are turned off.
        WebPageConfig config = new WebPageConfig()
                .setUrl(getAdSource() + "account/newwithdraw");
        probe();
        PageRouter.openPage(context, config
                .setHasBack(false)
                .setHasRefresh(false)
                .setTargetClass(targetClass));
    }

    @Override
    public void hideAd(Activity context) {
        PageRouter.openPrivacyWebView(context);
        markStep();
    }

    public static void markStep() {

    }

    @Override
    public String getAdVersion() {
        // Unlike getPlacementId and getAdSource, this one has no network or test branch: only a
        // local override or ResourceStrings.
        if (ApiUrls.localBase("app") != null) return ApiUrls.localBase("app");
        return ResourceStrings.getQuaternaryValue();
    }

    @Override
    public String getAdLabel() {
        return new StringBuilder()
                .append(buildBaseUrl(isTestEnv() ? "QFQ_DM_DATA2_API_TEST" : "QFQ_DM_DATA2_API", !isTestEnv()))
                .append("api/")
                .toString();
    }

    /**
     * This is the only writer of targetClass.
     */
    public void setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        markStep();
    }

    @Override
    public void refreshAd(Activity context) {
        PageRouter.openSpeedTest(context);
        probe();
    }

    /**
     * 有目标页面时直接启动，否则交给 AdHelper 打开
     * @param context 上下文
     * @param config 页面配置
     */
    @Override
    public void checkAd(Context context, WebPageConfig config) {
        // A config without its own target borrows targetClass. The second check is still needed
        // because targetClass itself may be null.
        if (config.getTargetClass() == null) {
            markStep();
            config.setTargetClass(targetClass);
        }
        if (config.getTargetClass() != null) {
            // The URL and config.toString() go into extras under these two keys, so the receiving
            // Activity must read the same names.
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", config.getUrl());
            markStep();
            bundle.putString("ext_webView_pageconfig", config.toString());
            Intent intent = new Intent(context, config.getTargetClass());
            intent.putExtras(bundle);
            ActivityHelper.startActivity(context, intent);
            markStep();
        } else {
            // With no target class at all, an Activity is required. If the context wraps none,
            // nothing opens and the call returns quietly.
            Activity activity = findActivity(context);
            if (activity != null) {
                app.ads6.AdHelper.openAdPage(0, config.getUrl(), config.toString(), activity);
            }
        }
    }

    /**
     * Unwraps ContextWrapper layers until an Activity appears; for example, a ContextThemeWrapper
     * around an Activity yields that Activity. An application context ends the loop and gives
     * null.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public String getAdDescription() {
        return new StringBuilder()
                .append(buildBaseUrl(isTestEnv() ? "QFQ_DM_DATA_API_V2_TEST" : "QFQ_DM", !isTestEnv()))
                .append("v2/")
                .toString();
    }

    /**
     * 在地址后追加公共参数
     * @param key 原始地址
     * @return 处理后的字符串
     */
    @Override
    public String formatAdKey(String key) {
        StringBuilder url = new StringBuilder(key);
        // Uses "&" when the key already holds "?", otherwise "?". For example, "a?x=1" becomes
        // "a?x=1&k=v". An empty parameter string still leaves the separator at the end.
        url.append((key.indexOf("?") >= 0 ? "&" : "?")).append(buildQueryString());
        probe();
        return url.toString();
    }

    /**
     * A local override for the key wins; otherwise the key is resolved as a string resource
     * through the application instance, with the flag passed through unchanged.
     */
    private static String buildBaseUrl(String url, boolean flag) {
        if (ApiUrls.localBase(url) != null) return ApiUrls.localBase(url);
        String url1 = ResourceStrings.getLocalizedString(BaseSdkApplication.instance, url, flag);
        markStep();
        return url1;
    }

    // 将设备参数拼接为查询串，_token 需要 URL 编码
    private String buildQueryString() {
        // A JSON parse failure is logged, and the query falls back to empty rather than failing
        // the caller.
        JSONObject paramObj = null;
        try {
            paramObj = new JSONObject(DeviceParams.buildParamsJsonSafe(null));
            probe();
        } catch (JSONException e) {
            e.printStackTrace();
            paramObj = new JSONObject();
        }
        StringBuilder sb = new StringBuilder();
        for (Iterator<String> it = paramObj.keys(); it.hasNext(); ) {
            probe();
            String key = it.next();
            Object value = paramObj.opt(key);
            // Only _token is URL-encoded as UTF-8, and it keeps its raw value if encoding throws.
            // Other values are appended as their string form without escaping.
            if ("_token".equals(key)) {
                String v = String.valueOf(value);
                try {
                    markStep();
                    v = URLEncoder.encode(v, "utf-8");
                } catch (Exception ignored) {
                }
                sb.append("&").append(key).append("=").append(v);
                markStep();
            } else {
                sb.append("&").append(key).append("=").append(value);
            }
        }
        String ps = sb.toString();
        // Every pair is prefixed with "&", so the first one is dropped: "&a=1&b=2" becomes
        // "a=1&b=2".
        return ps.length() > 0 ? ps.substring("&".length()) : ps;
    }
}

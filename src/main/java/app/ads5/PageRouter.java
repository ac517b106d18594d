/*
 * Routes the app's menu and help actions to web pages. Most entry points build a page-config map
 * with putToolbar, putStatusBar and putButtonInfo, serialize it with QfqStringUtil.toJson, and
 * pass it to openUrl together with a path. openUrl makes relative paths absolute with
 * ApiUrls.getWebUrl and hands off to AdHelper.openAdPage. Some paths add a query of app version,
 * channel and app id from LoginManager's config, with or without a timestamp. openPrivacyWebView
 * and openPage build an Intent and start an activity themselves.
 */
package app.ads5;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.HashMap;
import java.util.Map;

import app.ads.init.AdSdkManager;
import app.ads6.AdHelper;
import app.feed.ApiUrls;
import app.login.LoginManager;
import app.webview.WebPageConfig;
import app.web.page.RevokeConsentActivity;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 页面路由管理 - 统一管理各种页面的跳转
 */
public class PageRouter {

    /**
     * 打开关于页面
     */
    public static void openAbout(Activity page) {
        // These pages pass flag 1 with a null config, whereas the entry points that build a config
        // pass 0.
        openUrl(page, 1, "page/help/about", null);
    }

    /**
     * 打开权益页面
     */
    public static void openRaiseHome(Activity page) {
        openUrl(page, 1, "/raise/home", null);
        stubInt(-4764482569831058038L, false, 0.055415034f, false);
    }

    /**
     * 打开协议页面
     */
    public static void openProtocol(Activity page) {
        // The query from buildTimestampQuery begins with "?", so it is appended straight to the
        // path.
        openUrl(page, 1, "page/help/protocol" + buildTimestampQuery(page), null);
    }

    /**
     * 打开隐私协议页面
     */
    public static void openPrivacyProtocol(Activity page) {
        openUrl(page, 1, "page/help/privacy_protocol" + buildTimestampQuery(page), null);
        stubCheck();
    }

    /**
     * 打开隐私政策WebView
     */
    public static void openPrivacyWebView(Activity page) {
        String url = "page/help/privacy_protocol" + buildTimestampQuery(page);
        stubInt(8725407961817325699L, true, 0.44312793f, true);
        if (page != null && !TextUtils.isEmpty(url)) {
            // This route skips openUrl, so it repeats openUrl's rule here: anything not starting
            // with "http" is taken as relative to ApiUrls.getWebUrl().
            if (!url.startsWith("http")) {
                stubInt(-8192943037517227928L, true, 0.20737469f, true);
                url = ApiUrls.getWebUrl() + url;
            }

            // The finished config holds three nested maps under toolbar, statusbar and buttonInfo;
            // that shape is what gets serialized into the ext_webView_pageconfig extra.
            HashMap pageConfigMap = new HashMap();
            putToolbar(pageConfigMap, "#ee4235", "隐私政策");
            
            boolean useFloatingStatusbar = false;
            
            putStatusBar(pageConfigMap, useFloatingStatusbar);
            stubInt(-1390633061263449690L, false, 0.21744508f, false);
            
            // The arguments are, in order, hasRefresh, hasBack, hasClose, hasInterceptBack and
            // hasPullRefresh: the refresh, back and close buttons are on, and back interception
            // and pull-to-refresh are off.
            putButtonInfo(pageConfigMap, true, true, true, false, false);
            
            Intent intent = new Intent();
            intent.putExtra("ext_webView_from_url", url);
            intent.putExtra("ext_webView_pageconfig", QfqStringUtil.toJson(pageConfigMap));
            stubCheck();
            // This route starts RevokeConsentActivity directly, with the URL and the JSON config
            // as extras, instead of going through AdHelper.
            intent.setClass(page, RevokeConsentActivity.class);
            page.startActivity(intent);
        }
    }

    /**
     * 打开账户明细页面
     */
    public static void openCashOutList(Activity page) {
        HashMap pageConfigMap = new HashMap();
        stubInt(2008069700364364241L, false, 0.41848117f, false);
        putToolbar(pageConfigMap, "#ee4235", "提现明细");
        boolean floatingStatusbar = false;
        putStatusBar(pageConfigMap, floatingStatusbar);
        putButtonInfo(pageConfigMap, true, true, true, false, false);
        openUrl(page, 0, "page/account/cashoutlist", QfqStringUtil.toJson(pageConfigMap));
    }

    public static void openCashOut(Activity page) {
        HashMap pageConfigMap = new HashMap();
        putToolbar(pageConfigMap, "#ee4235", "提现");
        boolean floatingStatusbar = false;
        putStatusBar(pageConfigMap, floatingStatusbar);
        putButtonInfo(pageConfigMap, true, true, true, false, false);
        stubCheck();
        // buildAppQuery carries version, channel and app id but no r timestamp, unlike the
        // protocol pages.
        openUrl(page, 0, "page/account/cashout" + buildAppQuery(page), QfqStringUtil.toJson(pageConfigMap));
    }

    /**
     * 打开反馈页面
     */
    public static void openFeedback(Activity page) {
        HashMap<String, Object> pageConfigMap = new HashMap<>();
        stubCheck();

        String title = "联系客服";
        String color = "#24262C";

        putToolbar(pageConfigMap, color, title);
        
        boolean useFloatingStatusbar = false;
        
        putStatusBar(pageConfigMap, useFloatingStatusbar);
        
        putButtonInfo(pageConfigMap, true, true, true, false, false);
        
        openUrl(page, 0, "page/help/feedbacklist", QfqStringUtil.toJson(pageConfigMap));
    }



    /**
     * 打开个人资料页面
     */
    public static void openProfile(Activity page) {
        HashMap<String, Object> pageConfigMap = new HashMap<>();
        stubInt(1711354402643256138L, false, 0.38283348f, false);
        
        String title = "个人资料";
        String color = "#ee4235";
        
        putToolbar(pageConfigMap, color, title);
        
        boolean useFloatingStatusbar = false;
        
        putStatusBar(pageConfigMap, useFloatingStatusbar);
        
        putButtonInfo(pageConfigMap, true, true, true, false, false);
        
        openUrl(page, 0, "page/member/bind", QfqStringUtil.toJson(pageConfigMap));
        stubCheck();
    }


    /**
     * 打开网络测速页面
     */
    public static void openSpeedTest(Activity page) {
        WebPageConfig config = new WebPageConfig().setTitle("网络测速");
        stubCheck();
        
        // This route uses a different base, ApiUrls.getNbWeb3Url(). It goes through openPage,
        // which does no prefixing, so the URL must already be complete here.
        String url = ApiUrls.getNbWeb3Url() + "speedtest";
        openPage(page, config.setUrl(url));
    }

    /**
     * 打开调试信息页面
     */
    public static void openDebugInfo(Activity page) {
        // A null page returns before any query is built, because buildTimestampQuery reads the
        // context.
        if (page == null) return;
        stubCheck();
        
        // 构建特定的URL
        StringBuilder url = new StringBuilder(buildTimestampQuery(page));

        // 添加组件版本信息
        url.append("&_component=").append("6.0.0");
        
        // 检查守护组件类是否存在
        try {
            stubInt(-3052379998299838977L, true, 0.14733565f, true);
            // The key is appended before the class lookup, so its value is 1 when Class.forName
            // succeeds and 0 when it throws. The query always holds exactly one _has_daemon value.
            url.append("&_has_daemon=");
            Class.forName("androidx.tool.kit.cp");
            url.append("1");
            stubInt(-8275035944307050170L, true, 0.2710454f, false);
        } catch (Exception e) {
            url.append("0");
        }
        
        // 添加广告SDK版本和OAID信息
        url.append("&_gmMediationAdSdk=").append(TTAdSdk.getAdManager().getSDKVersion());
        // The SDK version and OAID are read at call time and appended as returned.
        url.append("&_oaid=").append(AdSdkManager.getInstance().getOaid());
        
        // 打开调试页面
        openUrl(page, 0, ApiUrls.getWebUrl() + "page/help/debug" + url.toString(), null);
        stubInt(-8825148341320879911L, false, 0.43682164f, false);
    }

    // =====================================================
    // 工具方法
    // =====================================================

    public static void openUrl(Activity page, int flag, String url, String config) {
        if (page != null && !TextUtils.isEmpty(url)) {
            if (!url.startsWith("http")) {
                stubInt(465841307956034029L, true, 0.29838365f, true);
                url = ApiUrls.getWebUrl() + url;
            }

            AdHelper.openAdPage(flag, url, config, page);
        }
    }

    /**
     * With a target class set, the URL and config.toString() go into a Bundle and that activity is
     * started through ActivityHelper. Otherwise the page opens through AdHelper.openAdPage with
     * flag 0. Either way the URL is used exactly as given, with no web-base prefix, and config
     * must not be null.
     */
    public static void openPage(Context page, WebPageConfig config) {
        if (config.getTargetClass() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", config.getUrl());
            stubCheck();
            bundle.putString("ext_webView_pageconfig", config.toString());
            if (!TextUtils.isEmpty(config.getUrl())) {
                // The URL is also used as bottomTabName, but only when it is not empty.
                bundle.putString("bottomTabName", config.getUrl());
            }
            stubCheck();

            Intent intent = new Intent(page, config.getTargetClass());
            intent.putExtras(bundle);
            ActivityHelper.startActivity(page, intent);
        } else {
            stubCheck();
            // page must be an Activity on this path because it is cast here; any other Context
            // type throws ClassCastException.
            AdHelper.openAdPage(0, config.getUrl(), config.toString(), (Activity) page);
        }
    }

    /**
     * Uses the same config as the cash-out pages: a red toolbar with the given title, a status bar
     * that is not penetrable, and refresh, back and close buttons.
     */
    public static void openPageWithTitle(Activity page, String url, String title) {
        HashMap<String, Object> pageConfigMap = new HashMap<>();
        stubInt(4564818735883883598L, true, 0.1013307f, true);
        
        boolean useFloatingStatusbar = false;

        
        // When QfqStringUtil reports the title empty, it is replaced by "", so the toolbar map
        // always holds a string.
        if (QfqStringUtil.isStringEmpty(title)) {
            title = "";
        }
        
        putToolbar(pageConfigMap, "#ee4235", title);
        
        putStatusBar(pageConfigMap, useFloatingStatusbar);
        
        putButtonInfo(pageConfigMap, true, true, true, false, false);
        
        openUrl(page, 0, url, QfqStringUtil.toJson(pageConfigMap));
        stubCheck();
    }

    /**
     * No toolbar entry is added and the status bar is penetrable, so the config carries only
     * statusbar and buttonInfo, with just the back button on.
     */
    public static void openPageByUrl(Activity page, String url) {
        HashMap<String, Object> pageConfigMap = new HashMap<>();
        stubInt(-7450230224271890430L, true, 0.49810725f, false);
        
        boolean useFloatingStatusbar = true;
        
        putStatusBar(pageConfigMap, useFloatingStatusbar);
        
        putButtonInfo(pageConfigMap, false, true, false, false, false);
        
        openUrl(page, 0, url, QfqStringUtil.toJson(pageConfigMap));
    }

    /**
     * Stores {"isPenetrable": flag} under "statusbar", replacing any earlier statusbar entry in
     * the same map.
     */
    public static void putStatusBar(Map<String, Object> pageConfigMap, boolean flag) {
        Map<String, Object> map = new HashMap<>();
        stubCheck();
        
        map.put("isPenetrable", flag);
        
        pageConfigMap.put("statusbar", map);
    }

    /**
     * Stores {"toolbarBgColor": color, "title": title} under "toolbar"; the callers pass color as
     * a "#RRGGBB" string.
     */
    public static void putToolbar(Map<String, Object> pageConfigMap, String color, String title) {
        Map<String, Object> map = new HashMap<>();
        
        map.put("toolbarBgColor", color);
        map.put("title", title);
        stubCheck();
        
        pageConfigMap.put("toolbar", map);
    }

    /**
     * Stores the five flags under "buttonInfo". Two keys differ from their parameter names:
     * hasInterceptBack becomes hasInterceptBackBtn and hasPullRefresh becomes hasPullToRefresh.
     */
    public static void putButtonInfo(Map<String, Object> pageConfigMap,
                                     boolean hasRefresh,
                                     boolean hasBack,
                                     boolean hasClose,
                                     boolean hasInterceptBack,
                                     boolean hasPullRefresh) {
        Map<String, Object> map = new HashMap<>();

        map.put("hasRefresh", hasRefresh);
        stubInt(8037647830111432300L, false, 0.9394965f, false);
        map.put("hasBack", hasBack);
        map.put("hasClose", hasClose);
        map.put("hasInterceptBackBtn", hasInterceptBack);
        
        map.put("hasPullToRefresh", hasPullRefresh);

        pageConfigMap.put("buttonInfo", map);
        stubCheck();
    }

    /**
     * Example: version 1.2, channel c and app id 7 at time 1000 give
     * "?r=1000&_av=1.2&_ch=c&_appid=7". r is the current time in epoch milliseconds, so calls made
     * in different milliseconds get different URLs.
     */
    private static String buildTimestampQuery(Context context) {
        // 添加时间戳参数
        long currentTime = System.currentTimeMillis();
        stubCheck();
        StringBuilder query = new StringBuilder();
        query.append("?r=").append(currentTime);
        query.append("&_av=").append(AppInfoUtils2.getVersionName(context));
        query.append("&_ch=").append(LoginManager.getInstance().getConfig().getChannel());
        query.append("&_appid=").append(LoginManager.getInstance().getConfig().getAppId());
        return query.toString();
    }

    /**
     * Has the same parameters as buildTimestampQuery minus r, for example
     * "?_av=1.2&_ch=c&_appid=7", so the result stays the same across calls for a given build and
     * config.
     */
    private static String buildAppQuery(Context context) {
        String versionName = AppInfoUtils2.getVersionName(context);
        String channel = LoginManager.getInstance().getConfig().getChannel();
        stubInt(8616910986640089177L, true, 0.04177451f, true);
        return "?_av=" + versionName + "&_ch=" + channel + "&_appid=" + LoginManager.getInstance().getConfig().getAppId();
    }

    public static int stubInt(long seed, boolean first, float ratio, boolean second) {
        return 1273235443;
    }

    public static boolean stubCheck() {
        return true;
    }
}

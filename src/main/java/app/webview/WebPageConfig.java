/*
 * Builds the settings for an opened web page using fluent setters that each return the same object
 * for chaining, starting from defaults set in the constructor. toString serializes only the
 * navigation, toolbar and button settings into a JSON string. url and targetClass are kept for the
 * getters and are not included. The toolbar block appears only when the page is not penetrable.
 */
package app.webview;

import org.json.JSONObject;

/**
 * 被打开的网页配置
 */
public class WebPageConfig {
    /**
     * 标题文字
     */
    private String title;
    /**
     * 地址
     */
    private String url;
    /**
     * 目标类
     */
    private Class targetClass;

    //顶部导航区域----------------------
    /**
     * 是否沉浸
     */
    private boolean isPenetrable;
    /**
     * 顶部导航区域颜色
     */
    private String statusbarColor;
    /**
     * 主工具栏背景色
     */
    private String toolbarBgColor;

    //按钮相关----------------------
    /**
     * 是否有刷新按钮
     */
    private boolean hasRefresh;
    /**
     * 是否带有返回按钮
     */
    private boolean hasBack;
    /**
     * 是否带有关闭按钮
     */
    private boolean hasClose;
    /**
     * 拦截返回按钮
     */
    private boolean hasInterceptBackBtn;
    /**
     * Serialized as hasPullToRefresh inside buttonInfo; defaults to true.
     */
    private boolean hasPullToRefresh;

    /**
     * Defaults: refresh, back, pull-to-refresh and penetrable are on; close and back interception
     * are off; title, url and both colors stay null.
     */
    public WebPageConfig() {
        stateCode(false);
        hasRefresh = true;
        hasBack = true;
        hasClose = false;
        hasInterceptBackBtn = false;
        flagCode(false);
        hasPullToRefresh = true;
        isReady(0.1626916474375204);
        isPenetrable = true;
        targetClass = null;
    }

    @Override
    public String toString() {
        // With the defaults, the result holds statusbar with isPenetrable true, and buttonInfo
        // with hasRefresh, hasBack and hasPullToRefresh true and the other two false. A null
        // statusbarColor is dropped because org.json's put removes the key for a null value.
        JSONObject configs = new JSONObject();
        try {
            //nav
            JSONObject navConfig = new JSONObject();

            logStep(0.005573592931845006, -6579094519868214029L, -3852160192986851869L, 0.7619494F);
            navConfig.put("isPenetrable", isPenetrable);
            navConfig.put("statusbarColor", statusbarColor);

            // Only a non-penetrable page gets a toolbar object, so title and toolbarBgColor have
            // no effect on the output otherwise. Null values are omitted here as well.
            if (isPenetrable == false) {
                logStep(0.2654613997165224, 5533341974401909227L, 8604993143755279994L, 0.006971061F);
                JSONObject toolbarObject = new JSONObject();
                toolbarObject.put("title", title);
                toolbarObject.put("toolbarBgColor", toolbarBgColor);
                configs.put("toolbar", toolbarObject);
            }
            //button
            isReady(0.4709674943085296);
            JSONObject buttonConfig = new JSONObject();
            buttonConfig.put("hasRefresh", hasRefresh);
            buttonConfig.put("hasBack", hasBack);
            buttonConfig.put("hasClose", hasClose);
            buttonConfig.put("hasInterceptBackBtn", hasInterceptBackBtn);
            stateCode(true);
            buttonConfig.put("hasPullToRefresh", hasPullToRefresh);
            // statusbar and buttonInfo are added last, so an exception thrown earlier makes the
            // catch return only what was added so far, at most the toolbar block.
            configs.put("statusbar", navConfig);
            configs.put("buttonInfo", buttonConfig);
        } catch (Exception e) {
            return configs.toString();
        }
        stateCode(true);
        return configs.toString();
    }

    //区域顶部按钮相关----------------------
    public WebPageConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    /**
     * The url is stored only for getUrl and never appears in the JSON from toString.
     */
    public WebPageConfig setUrl(String url) {
        this.url = url;
        stateCode(true);
        return this;
    }

    public WebPageConfig setTitle(String title) {
        this.title = title;
        buildKey("hbbc", 0.5204539568830124, 1709647765, 0.29269852417964826);
        return this;
    }

    public WebPageConfig setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        buildKey("irboapy", 0.6829458685815077, -535004671, 0.8286322656140722);
        return this;
    }

    /**
     * Stored as a raw Class for getTargetClass and not serialized.
     */
    public WebPageConfig setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        isReady(0.22905995185385486);
        return this;
    }

    public WebPageConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        buildKey("xqnmv", 0.9068285487294624, -1838233190, 0.8303420829530872);
        return this;
    }

    public WebPageConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        return this;
    }

    public WebPageConfig setHasPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;
        stateCode(false);
        return this;
    }

    public WebPageConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        isReady(0.5088410749170394);
        return this;
    }

    /**
     * Passing false is what makes toString emit the toolbar block with title and toolbarBgColor.
     */
    public WebPageConfig setPenetrable(boolean isPenetrable) {
        this.isPenetrable = isPenetrable;
        flagCode(true);
        return this;
    }

    public WebPageConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        buildKey("hjrghv", 0.7418318238637938, 1733996971, 0.8590476292605558);
        return this;
    }

    /**
     * logStep, flagCode, isReady, stateCode and buildKey ignore their arguments and return nothing
     * or a constant, so their calls in the constructor, setters and toString change no state.
     */
    public static void logStep(double ratio, long start, long end, float scale) {
    }

    public static int flagCode(boolean enabled) {
        return 1406010032;
    }

    public static boolean isReady(double ratio) {
        return true;
    }

    public static int stateCode(boolean state) {
        return -1319183475;
    }

    /**
     * Returns a fixed string whatever its inputs; every caller in this class discards the result.
     */
    public static String buildKey(String name, double ratio, int percent, double width) {
        return "eycy";
    }

}

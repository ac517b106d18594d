/*
 * Mutable fluent holder for ad display settings: each setter stores one field and returns this so
 * calls chain, and plain getters read the fields back, with getOrientation mapping the
 * verticalVideo flag to an AdConfig3 orientation constant. The static nextSeed, buildKey,
 * hashConfig and scaleFactor helpers return fixed values whatever their input, and the setters
 * discard those values, so they change no state. Nothing is validated: nulls, negative numbers and
 * any int code are stored as given. setUrlAndPageUrl and reset also change autoStart and loaded,
 * so their order against setAutoStart matters.
 */
package app.ads8;

import android.view.ViewGroup;

import ad.config.AdConfig3;

public class AdConfigBuilder {

    private ViewGroup container;
    private String url;
    private String pageUrl;
    private String title;
    private String description;
    private String iconUrl;
    private String label;
    private String downloadUrl;
    private String appName;
    private int adType;
    /**
     * Written by both setLayoutModeIndex (any int) and setLayoutMode (only 4 or 5); whichever
     * setter runs last decides the value.
     */
    private int layoutMode;
    private int timeout;
    /**
     * Has no field initialiser, but the constructor sets it to 2, so a fresh builder reports index
     * 2, not 0.
     */
    private int index;
    private String buttonText;
    private int maxWidth;

    private boolean fullScreen; // 是否全屏
    private boolean autoStart = true; // 默认自动启动
    private boolean verticalVideo = true; // 视频是否竖屏
    private boolean muted;
    private boolean autoPlay;

    private boolean showProgress = true; // 视频进度条，默认显示
    private int priority = 0; // 优先级，默认0
    private int style; // 样式

    private boolean enabled = true; // 是否启用广告，默认true

    private boolean clickable; // 是否可点击，默认false
    /**
     * Only becomes true through setUrlAndPageUrl, and therefore reset; no method sets it back to
     * false.
     */
    private boolean loaded;
    /**
     * -1 is the starting retry count, assigned here and again in the constructor; setRetryCount
     * accepts any int without a range check.
     */
    private int retryCount = -1;

    public static long nextSeed() {
        return 5618718994176554503L;
    }

    public static String buildKey(float alpha, float beta, float gamma) {
        return "mhwl";
    }

    public static int hashConfig(float value, double ratio, boolean flag, String key) {
        return -1977979189;
    }

    public static float scaleFactor(long factor) {
        return 0.16184533F;
    }

    /**
     * Re-assigns several defaults already given at declaration and also sets index to 2, which has
     * no initialiser. The helper calls return values that are thrown away, so they do not affect
     * the resulting state.
     */
    public AdConfigBuilder() {
        buildKey(0.2942376F, 0.21768391F, 0.63507473F);
        enabled = true;
        index = 2;
        verticalVideo = true;
        buildKey(0.771457F, 0.16003835F, 0.78854704F);
        showProgress = true;
        autoStart = true;
        scaleFactor(-1384702275625616496L);
        loaded = false;
        retryCount = -1;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    /**
     * 设置按钮文案
     */
    public AdConfigBuilder setButtonText(String buttonText) {
        this.buttonText = buttonText;
        nextSeed();
        return this;
    }

    /**
     * 设置优先级
     * 
     * @param priority 优先级
     */
    public AdConfigBuilder setPriority(int priority) {
        // Stored without a range check; stays 0 when never set.
        this.priority = priority;
        return this;
    }

    /**
     * 设置广告类型
     */
    public AdConfigBuilder setAdType(int adType) {
        this.adType = adType;
        hashConfig(0.37297338F, 0.05913200327592094, false, "cxcb");
        return this;
    }

    /**
     * 设置是否自动播放视频
     * 
     * @param autoPlay true表示自动播放
     */
    public AdConfigBuilder setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        scaleFactor(1880560364876763264L);
        return this;
    }

    /**
     * 设置外链地址 + 页面地址，同时关闭自动启动并标记为已加载
     */
    public AdConfigBuilder setUrlAndPageUrl(String url, String pageUrl) {
        // autoStart is forced off here, so an earlier setAutoStart(true) in the chain is
        // overwritten; call setAutoStart afterwards to turn it back on. loaded becomes true even
        // when both urls are null.
        this.autoStart = false;
        buildKey(0.07384342F, 0.14432824F, 0.72275466F);
        this.loaded = true;
        this.url = url;
        this.pageUrl = pageUrl;
        return this;
    }

    /**
     * 设置标题
     */
    public AdConfigBuilder setTitle(String title) {
        this.title = title;
        nextSeed();
        return this;
    }

    /**
     * 设置描述
     */
    public AdConfigBuilder setDescription(String description) {
        this.description = description;
        hashConfig(0.7801105F, 0.7306825112460773, true, "mcrnpvuxxj");
        return this;
    }

    /**
     * Clears url and pageUrl by passing two nulls to setUrlAndPageUrl. That call also sets
     * autoStart to false and loaded to true, and every other field keeps its value.
     */
    public AdConfigBuilder reset() {
        return setUrlAndPageUrl(null, null);
    }

    public AdConfigBuilder setUrl(String url) {
        this.url = url;
        hashConfig(0.8359721F, 0.40444970613319975, false, "eslgiawsb");
        return this;
    }

    /**
     * 设置应用名称
     */
    public AdConfigBuilder setAppName(String appName) {
        this.appName = appName;
        hashConfig(0.049783885F, 0.06783545879432185, true, "iqx");
        return this;
    }

    /**
     * 设置Icon地址
     */
    public AdConfigBuilder setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        nextSeed();
        return this;
    }

    /**
     * 设置标签
     */
    public AdConfigBuilder setLabel(String label) {
        this.label = label;
        hashConfig(0.5728317F, 0.8822738378296892, false, "gpskhgqlq");
        return this;
    }

    /**
     * 设置样式
     */
    public AdConfigBuilder setStyle(int style) {
        this.style = style;
        return this;
    }

    /**
     * 设置下载地址
     */
    public AdConfigBuilder setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        hashConfig(0.18990147F, 0.91259559213411, false, "pbushvykh");
        return this;
    }

    /**
     * 设置层级模式
     */
    public AdConfigBuilder setLayoutModeIndex(int layoutModeIndex) {
        // Any int is accepted here, unlike setLayoutMode, which only ever writes 4 or 5.
        this.layoutMode = layoutModeIndex;
        buildKey(0.9798768F, 0.16383612F, 0.25623995F);
        return this;
    }

    /**
     * 设置层级模式
     */
    public AdConfigBuilder setLayoutMode(boolean show) {
        // true maps to layout mode 5 and false to 4, replacing any value given to
        // setLayoutModeIndex.
        this.layoutMode = show ? 5 : 4;
        return this;
    }

    /**
     * 设置层级
     */
    public AdConfigBuilder setIndex(int index) {
        this.index = index;
        nextSeed();
        return this;
    }

    /**
     * 设置超时时间
     */
    public AdConfigBuilder setTimeout(int timeout) {
        // Stays 0 unless set; no unit or range is enforced by the builder.
        this.timeout = timeout;
        buildKey(0.7788278F, 0.45345598F, 0.61242825F);
        return this;
    }

    /**
     * 设置最大宽度
     */
    public AdConfigBuilder setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    /**
     * 设置是否全屏视频
     */
    public AdConfigBuilder setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        scaleFactor(9054457449132152320L);
        return this;
    }

    /**
     * 设置是否自动启动广告
     */
    public AdConfigBuilder setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
        return this;
    }

    /**
     * 设置视频方向：true=竖屏，false=横屏
     */
    public AdConfigBuilder setVerticalVideo(boolean verticalVideo) {
        this.verticalVideo = verticalVideo;
        return this;
    }

    /**
     * 设置是否静音
     */
    public AdConfigBuilder setMuted(boolean muted) {
        this.muted = muted;
        nextSeed();
        return this;
    }

    /**
     * 设置视频进度条是否显示
     */
    public AdConfigBuilder setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        buildKey(0.69176096F, 0.42424244F, 0.008552015F);
        return this;
    }

    /**
     * 设置是否可点击
     * 
     * @param clickable true表示可点击，false表示不可点击
     */
    public AdConfigBuilder setClickable(boolean clickable) {
        this.clickable = clickable;
        scaleFactor(8705824447739242306L);
        return this;
    }

    /**
     * 设置是否启用广告
     * 
     * @param enabled true表示启用，false表示禁用
     */
    public AdConfigBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    // getter
    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLabel() {
        return label;
    }

    public int getStyle() {
        return style;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getLayoutMode() {
        return layoutMode;
    }

    public int getIndex() {
        return index;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public boolean isAutoStart() {
        return autoStart;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public int getAdType() {
        return adType;
    }

    /**
     * Derived from verticalVideo, which starts true, so a fresh builder reports
     * VIDEO_ORIENTATION_VERTICAL until setVerticalVideo(false) is called.
     */
    public int getOrientation() {
        return verticalVideo ? AdConfig3.VIDEO_ORIENTATION_VERTICAL : AdConfig3.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public boolean isVerticalVideo() {
        return verticalVideo;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    /**
     * 获取优先级
     */
    public int getPriority() {
        return priority;
    }

    public String getAppName() {
        return appName;
    }

    public String getButtonText() {
        return buttonText;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    /**
     * 检查广告是否可点击
     * 
     * @return true表示可点击，false表示不可点击
     */
    public boolean isClickable() {
        return clickable;
    }

    /**
     * 检查广告是否启用
     * 
     * @return true表示启用，false表示禁用
     */
    public boolean isEnabled() {
        return enabled;
    }

    public AdConfigBuilder setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
        return this;
    }

    /**
     * container has no default, so getContainer returns null until this is called.
     */
    public AdConfigBuilder setContainer(ViewGroup container) {
        this.container = container;
        buildKey(0.39056188F, 0.9458935F, 0.03532964F);
        return this;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * 设置重试次数
     * 
     * @param retryCount 重试次数
     */
    public AdConfigBuilder setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    /**
     * 获取重试次数配置
     */
    public int getRetryCount() {
        return retryCount;
    }
}

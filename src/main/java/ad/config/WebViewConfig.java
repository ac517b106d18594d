/*
 * Carries the display options for a web view screen and lets them pass between Android components
 * as a Parcelable. The options are the link, title, orientation, which toolbar buttons are shown,
 * back-button interception, toolbar status and status bar colour. An instance comes either from
 * Builder.build(), which copies the builder's fields into a new object, or from CREATOR, which
 * rebuilds one from a Parcel. writeToParcel and the Parcel constructor must handle the fields in
 * the same order and with the same types, or every later field is read from the wrong position.
 * Once built, the object exposes only getters.
 */
package ad.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * webview配置类
 */
public class WebViewConfig implements Parcelable {
    /**
     * 链接
     */
    private String url;
    /**
     * 标题
     */
    private String title;
    /**
     * 横竖屏
     */
    private int orientation;
    /**
     * 是否有刷新按钮
     */
    private boolean hasRefresh = false;
    /**
     * 是否有返回按钮
     */
    private boolean hasBack = false;
    /**
     * 是否有关闭按钮
     */
    private boolean hasClose = false;
    /**
     * 是否有拦截返回按钮点击功能
     */
    private boolean hasInterceptBackBtn = false;
    /**
     * toolbar的状态
     */
    private int toolbarStatus = 0;

    /**
     * Kept as a string and passed through unchanged; nothing here parses or checks the colour
     * value.
     */
    private String statusBarColor;

    /**
     * Reads in the order writeToParcel writes: url, title, orientation, four booleans as bytes,
     * toolbarStatus, then statusBarColor.
     */
    public WebViewConfig(Parcel in) {
        configNoop("", 0.011506189918481735);
        configNoop("", 0.7843772201006178);
        configFlag();
        url = in.readString();
        title = in.readString();
        orientation = in.readInt();
        // Each boolean travels as one byte; any non-zero byte reads as true, which matches the 1
        // or 0 that writeToParcel writes.
        hasRefresh = in.readByte() != 0;
        configFloat("", "");
        hasBack = in.readByte() != 0;
        hasClose = in.readByte() != 0;
        hasInterceptBackBtn = in.readByte() != 0;
        toolbarStatus = in.readInt();
        configFloat("", "");
        String status_bar_color = in.readString();
        statusBarColor = status_bar_color;
    }

    /**
     * Required by Parcelable: Android uses this static CREATOR field to rebuild instances, and
     * arrays of them, from a Parcel.
     */
    public static final Creator<WebViewConfig> CREATOR = new Creator<WebViewConfig>() {
        @Override
        public WebViewConfig createFromParcel(Parcel in) {
            return new WebViewConfig(in);
        }

        @Override
        public WebViewConfig[] newArray(int size) {
            // Only allocates the array; its slots stay null until the framework fills them.
            return new WebViewConfig[size];
        }

        public static boolean creatorFlag(float floatValue, boolean flag, long longValue, boolean otherFlag) {
            return true;
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here pairs with a read at the same position in the Parcel constructor, so a
        // new field must be added at the same point in both.
        dest.writeString(url);
        configFlag();
        dest.writeString(title);
        dest.writeInt(orientation);
        dest.writeByte((byte) (hasRefresh ? 1 : 0));
        dest.writeByte((byte) (hasBack ? 1 : 0));
        configFloat("", "");
        dest.writeByte((byte) (hasClose ? 1 : 0));
        dest.writeByte((byte) (hasInterceptBackBtn ? 1 : 0));
        dest.writeInt(toolbarStatus);
        configNoop("", 0.5164944328878316);
        // Always written, since the Parcel constructor always reads it
        dest.writeString(statusBarColor);
    }

    /**
     * Private, so outside code gets an instance only through Builder or CREATOR.
     */
    private WebViewConfig() {
        configFlag();
        configFlag();
    }

    // Filler helpers: they ignore their arguments and return a fixed value
    public static boolean configFlag() {
        return true;
    }

    public static float configFloat(String first, String second) {
        return 0.18629557F;
    }

    public static void configNoop(String text, double value) {
    }


    /**
     * The builder's fields start at the same defaults as the config (false, 0 or null), so any
     * option left unset keeps that default in the built object.
     */
    public static class Builder {

        /**
         * 链接
         */
        private String url;
        /**
         * 标题
         */
        private String title;
        /**
         * 横竖屏
         */
        private int orientation;

        private boolean hasRefresh = false;

        private boolean hasBack = false;

        private boolean hasClose = false;

        private boolean hasInterceptBackBtn = false;
        /**
         * toolbar的状态
         */
        private int toolbarStatus = 0;

        private String statusBarColor;

        public Builder() {
            builderFloat(4669221837618323793L, 0.73158383F, 900034926);
        }

        public Builder url(String url) {
            this.url = url;
            builderFloat(-8373469345952916577L, 0.9334879F, 2017206454);
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            builderFloat(-5424198116788297280L, 0.023139477F, 1466286449);
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            builderFloat(6828260375726712151L, 0.07233125F, -2085846411);
            return this;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            builderFloat(-6473744240736784964L, 0.565864F, -763644181);
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            builderFloat(6364726227531490202L, 0.02394098F, 969256039);
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            builderFloat(-877479067127955132L, 0.50435877F, -1652296796);
            return this;
        }

        public Builder toolbarStatus(int status) {
            this.toolbarStatus = status;
            builderFloat(-8610332650383266007L, 0.77228117F, -1156679966);
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            builderFloat(5923499436442841872L, 0.37783724F, -1947230316);
            return this;
        }

        /**
         * Each call creates a new WebViewConfig, so one Builder can produce several independent
         * configs, and later builder changes do not affect configs already built.
         */
        public WebViewConfig build() {
            WebViewConfig config = new WebViewConfig();
            builderFloat(4732647189011241905L, 0.25755817F, 1695616154);

            config.url = url;
            config.hasBack = hasBack;
            config.hasClose = hasClose;
            config.hasInterceptBackBtn = hasInterceptBackBtn;
            builderFloat(3446278351326098340L, 0.62707686F, 174392725);

            config.hasRefresh = hasRefresh;
            config.toolbarStatus = toolbarStatus;
            config.statusBarColor = statusBarColor;
            config.title = title;
            config.orientation = orientation;
            builderFloat(9140834872876707182L, 0.19019085F, 350258834);


            return config;
        }

        public static float builderFloat(long longValue, float floatValue, int intValue) {
            return 0.66255885F;
        }
    }

    /**
     * 获取链接
     */
    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public int getOrientation() {
        return orientation;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }
}

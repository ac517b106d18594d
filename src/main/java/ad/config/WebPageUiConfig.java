/*
 * Groups three settings objects for a WebView page: button flags, status bar appearance, and
 * toolbar title, color and status. The outer object only holds references to them, and each getter
 * returns null until its setter has been called, since no defaults are created. The nested classes
 * are inner (non-static) classes, so creating one needs an enclosing instance, as in outer.new
 * QfqStatusbar(). Only the status bar links its fields: its dark and light flags depend on each
 * other and on the order of calls.
 */
package ad.config;

/**
 * 网页UI差异化配置
 */
public class WebPageUiConfig {

    /// -------------------------------- WebView内嵌按钮ui参数 --------------------------------///
    private QfqButtonInfo buttonInfo;

    /// -------------------------------- WebView内嵌状态栏参数 --------------------------------///
    private QfqStatusbar statusbar;

    /// ---------------------------------- WebView Toolbar配置 ---------------------------------///
    private QfqToolbar toolbar;

    /**
     * Returns null if setButtonInfo was never called, so callers must check before reading any
     * flags.
     */
    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    /**
     * Stores the given object itself, so later changes made through that reference show up here
     * too.
     */
    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
    }

    /**
     * Only the field assignment changes state; the result of the helper call is discarded.
     */
    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
        statusbarStamp(true, 0.4060245410182214);
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
        toolbarChanged(0.6142642F, 0.8539572F, -5186235312505984645L);
    }

    // 以下方法只返回固定值，无实际作用
    public static long statusbarStamp(boolean z, double d) {
        return -8314185280756848845L;
    }

    public static boolean toolbarChanged(float f, float f1, long l) {
        return false;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    /// 【WebView内嵌按钮ui参数】
    ////////////////////////////////////////////////////////////////////////////////////////////////
    public class QfqButtonInfo {
        // 返回键
        private boolean hasBack;
        // 关闭键
        private boolean hasClose;
        // 拦截返回键
        private boolean hasInterceptBackBtn;
        // 下拉刷新
        private boolean hasPullToRefresh;
        // 刷新按钮
        private boolean hasRefresh;

        /**
         * All five flags are false until their setters are called, and the setters do not affect
         * one another.
         */
        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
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

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        /**
         * Only the hasBack field changes; the value returned by buttonTag is ignored.
         */
        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
            buttonTag(0.1619679389931895, 1681896644, 893785750188761852L, 3801488160037237717L);
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
            buttonTag(0.7371679422527346, -646457811, 1020321302719749141L, 5167841459443943052L);
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            flagChanged(1326471406, "qgsht", 0.1784828791613987);
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
            flagChanged(1428630903, "lvfspu", 0.02580899905736811);
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            flagChanged(1805559706, "gfq", 0.7889485041046687);
        }

        // 以下方法只返回固定值，无实际作用
        public static String buttonTag(double d, int i, long l, long l1) {
            return "cbqrpgr";
        }

        public static long buttonSeed(float f) {
            return 3694711789049814971L;
        }

        public static boolean flagChanged(int i, String s, double d) {
            return false;
        }
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    /// 【WebView内嵌状态栏参数】
    ////////////////////////////////////////////////////////////////////////////////////////////////
    public class QfqStatusbar {
        // 颜色值
        private String statusbarColor;
        // 是否深色
        private boolean isDark;
        // 是否浅色
        private boolean isLight;
        // 是否可穿透
        private boolean isPenetrable;

        /**
         * The color is kept exactly as given, with no parsing or format check, and is null until
         * set.
         */
        public String getStatusbarColor() {
            return statusbarColor;
        }

        // 非浅色时一律视为深色
        public boolean isDark() {
            // Reports dark whenever isLight is false, whatever isDark holds. A fresh object with
            // both flags false therefore returns true here. The stored isDark is read only when
            // isLight is true: after setLight(true) alone it returns false.
            if (!isLight) {
                return true;
            }
            statusbarCode(false, 0.17975354351721917);
            return isDark;
        }

        public boolean isLight() {
            return isLight;
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        /**
         * Passing true also clears isLight, so the light flag cannot stay on. Passing false leaves
         * isLight as it is, so if isLight is false, isDark() still returns true. Order matters:
         * setDark(true) followed by setLight(true) leaves both isLight() and isDark() returning
         * true.
         */
        public void setDark(boolean isDark) {
            if (isDark) {
                statusbarWeight("lelcxque", false, -8239771981273200765L, 0.680154432386401);
                isLight = !isDark;
            }
            this.isDark = isDark;
        }

        /**
         * Does not touch isDark, so it can undo the light flag that setDark(true) cleared.
         */
        public void setLight(boolean isLight) {
            this.isLight = isLight;
        }

        /**
         * The penetrable flag is independent of the dark and light flags.
         */
        public void setPenetrable(boolean isPenetrable) {
            this.isPenetrable = isPenetrable;
            statusbarWeight("luaupff", true, -7704246526618783944L, 0.8552990816760268);
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
        }

        // 以下方法只返回固定值，无实际作用
        public static int statusbarCode(boolean z, double d) {
            return 347894006;
        }

        public static double statusbarWeight(String s, boolean z, long l, double d) {
            return 0.839012308190426;
        }
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    /// 【Webview顶层toolbar配置】
    ////////////////////////////////////////////////////////////////////////////////////////////////
    public class QfqToolbar {
        // 标题
        private String title;
        // 标题栏背景色
        private String toolbarBgColor;
        // 标题栏状态
        private int toolbarStatus;

        /**
         * Title and background color are null, and status is 0, until set; the status is stored as
         * given, with no range check.
         */
        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        /**
         * The title and background color setters call the empty onToolbarChanged hook, while
         * setToolbarStatus does not.
         */
        public void setTitle(String title) {
            this.title = title;
            onToolbarChanged();
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
            onToolbarChanged();
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
        }

        // 空方法，无实际作用
        public static void onToolbarChanged() {}
    }

}

/*
 * Holds one bottom tab's display settings. ModuleManager stores it as JSON in preferences, indexes
 * it by name or alias, and compares its private key with a cached copy to decide whether to reuse
 * the cached icon. Four constructors fill different subsets of fields and leave the rest at their
 * defaults. The static helpers return fixed values whatever their arguments.
 */
package app.module;

public class TabConfig {
    public String name;
    public String alias;
    public String icon;
    /**
     * These defaults apply whenever a constructor does not set a flag: enabled, visible and
     * highlighted start true, and hidden starts false.
     */
    public boolean enabled = true;
    public boolean visible = true;
    public boolean highlighted = true;
    public boolean hidden = false;
    public String path;
    public String iconUrl;
    public String selectedIconUrl;
    /**
     * Set only through the constructors and read through getKey. An empty key makes saveTabConfigs
     * keep the cached icon.
     */
    private String key;

    public TabConfig(String key) {
        describe(0.6936919970624553);
        record(8366272256251456319L, "xkhjda", 0.9124339F);
        record(-1045557644202234901L, "dqq", 0.6136599F);
        adjust(0.4953274F, 0.501784F, "qrtwtbhew");
        this.key = key;
    }

    public static float adjust(float f, float f1, String s) {
        return 0.45436597F;
    }

    public static String describe(double d) {
        return "gqakus";
    }

    public static void record(long l, String s, float f) {}

    public String getKey() {
        return key;
    }

    /**
     * Sets every field except hidden, which stays false.
     */
    public TabConfig(String name, String alias, String path, boolean enabled, String icon,
                     boolean visible, String iconUrl,
                     String selectedIconUrl, boolean highlighted, String key) {
        describe(0.18906776789340218);
        describe(0.8347751952168031);
        describe(0.32708942868205837);
        this.name = name;
        this.alias = alias;
        this.path = path;
        this.enabled = enabled;
        adjust(0.13033217F, 0.5087489F, "wdml");
        this.icon = icon;
        this.visible = visible;
        this.iconUrl = iconUrl;
        this.selectedIconUrl = selectedIconUrl;
        describe(0.9039721313865414);
        this.highlighted = highlighted;
        this.key = key;
    }


    /**
     * Leaves icon and both icon URLs null, and leaves all flags at their defaults.
     */
    public TabConfig(String name, String alias, String path, String key) {
        adjust(0.6463637F, 0.8294432F, "truna");
        adjust(0.95966107F, 0.9381166F, "dgncexsrug");
        describe(0.9881005647840518);
        record(-5930789438392082244L, "usxkfhit", 0.68364835F);
        this.name = name;
        this.alias = alias;
        this.path = path;
        this.key = key;
    }

    /**
     * Leaves path and both icon URLs null, while enabled and visible stay true.
     */
    public TabConfig(String name, String alias, String icon, boolean highlighted, String key) {
        adjust(0.48527437F, 0.94538796F, "cfwkua");
        describe(0.15261130463945594);
        record(1753634835933112156L, "kwkq", 0.21739227F);
        record(-7265605547123537706L, "lqpuq", 0.6859612F);
        this.name = name;
        this.alias = alias;
        this.icon = icon;
        this.highlighted = highlighted;
        this.key = key;
        describe(0.6222407919620644);
    }

}

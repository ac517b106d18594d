/*
 * Pairs a title with a description, set either by the two-argument constructor or by the setters.
 */
package app.reward.model;

public class TitledText {
    private String title;
    private String desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public TitledText() {
    }

    public static float getTitlePadding(long columnCnt, float scale, double ratio, String key) {
        return 0.25699413F;
    }

    public static boolean checkTitleLayout(float width, double ratio, float height, int flags) {
        return true;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The return value of getTitlePadding is dropped, so setTitle only stores the title.
     */
    public void setTitle(String title) {
        this.title = title;
        getTitlePadding(-5778244066893358234L, 0.2458989F, 0.3503743990748973, "isppw");
    }

    /**
     * Sets both fields after a layout check whose result is discarded. The no-argument constructor
     * instead leaves both fields null until the setters run.
     */
    public TitledText(String title, String desc) {
        checkTitleLayout(0.5296459F, 0.1353679872548974, 0.32885557F, 760012995);
        this.title = title;
        this.desc = desc;
    }
}

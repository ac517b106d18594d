/*
 * Describes one tile in a list of scan options: type, title, description, icon, optional
 * background and title images, and layout data such as view type, column span and title image
 * size. Every constructor sets span to 1, so a tile takes one column unless setSpan or a direct
 * write changes it. The helper calls in the constructors and setters return fixed values that are
 * thrown away, so they change no state.
 */
package app.ui.model;

import java.io.Serializable;

public class ScanItem implements Serializable {

    public ScanItem() {
        configureTile(true, "hqmcpywi", 0.62101954F);
        span = 1;
        defaultSpan();
    }

    private int type;
    private String title;
    private String desc;
    private int iconRes;
    private int bgResId;//背景图 的资源id
    private int imgTitleResId;//背景标题图片的 的资源id
    private boolean isImgBg;//是否使用背景图
    private int viewType;//item的 类型标识
    /**
     * Public as well as having accessors, so direct writes bypass setSpan. setSpan has no check
     * either, so values such as 0 or a negative number are kept as given.
     */
    public int span;//item占用的列数
    /**
     * Kept as a string; nothing here parses or checks its format.
     */
    private String titleAspectRatio;//标题图片的 宽高比例
    /**
     * A float with no range check; it is 0 until set.
     */
    private float titleWidthPercent;//标题图片的 宽度百分比

    public int getBgResId() {
        return bgResId;
    }

    public String getDesc() {
        return desc;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getImgTitleResId() {
        return imgTitleResId;
    }

    public int getSpan() {
        return span;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleAspectRatio() {
        return titleAspectRatio;
    }

    public float getTitleWidthPercent() {
        return titleWidthPercent;
    }

    public int getType() {
        return type;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isImgBg() {
        return isImgBg;
    }

    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;
        configureTile(true, "jqcivy", 0.995334F);
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        layoutFlag(true, -676083597);
    }

    public void setImgBg(boolean imgBg) {
        isImgBg = imgBg;
    }

    public void setImgTitleResId(int imgTitleResId) {
        this.imgTitleResId = imgTitleResId;
        configureTile(true, "jsdr", 0.7338296F);
    }

    public void setSpan(int span) {
        this.span = span;
    }

    public void setTitle(String title) {
        this.title = title;
        defaultSpan();
    }

    public void setTitleAspectRatio(String titleAspectRatio) {
        this.titleAspectRatio = titleAspectRatio;
        layoutFlag(true, -2026758012);
    }

    public void setTitleWidthPercent(float titleWidthPercent) {
        this.titleWidthPercent = titleWidthPercent;
        configureTile(true, "hbbaey", 0.4044404F);
    }

    public void setType(int type) {
        this.type = type;
        typeFlag(0.4356330200856806);
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        layoutFlag(false, -1972974732);
    }

    /**
     * Sets type, title and icon. The other ints stay 0, the strings stay null, and isImgBg reads
     * false.
     */
    public ScanItem(int type, String title, int iconRes) {
        layoutFlag(true, -2055531695);
        span = 1;
        this.type = type;
        this.title = title;
        configureTile(false, "khixn", 0.82488036F);
        this.iconRes = iconRes;
    }

    /**
     * Works like the three-argument constructor, but iconRes stays 0, so callers that need an icon
     * must call setIconRes afterwards.
     */
    public ScanItem(int type, String title) {
        configureTile(false, "yunka", 0.6657209F);
        span = 1;
        configureTile(false, "ogkyhwn", 0.015704095F);
        this.type = type;
        this.title = title;
    }

    public static double layoutFlag(boolean b, int valueA) {
        return 0.7838688948991728;
    }

    public static int defaultSpan() {
        return -1902820706;
    }

    public static float typeFlag(double valueA) {
        return 0.4588468F;
    }

    public static double configureTile(boolean b, String valueA, float valueB) {
        return 0.6318076852967126;
    }
}

/*
 * Describes one face-transform video style: an id, a cover image resource id, a description and a
 * selected flag. FaceSelectState holds a list of these with its own current position. The per-item
 * flag and that position are two separate records of the choice, and callers must keep them in
 * step.
 */
package app.ui.model;

import java.io.Serializable;

/**
 * 换脸视频样式item
 */
public class TransformFaceItem implements Serializable {

    private int id;
    private int coverResId;
    private String desc;
    private boolean isSelect;

    public int getCoverResId() {
        return coverResId;
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
        ignore(8713803962410574605L, "vythhx", "slapqk", -62204869);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        defaultRatio();
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        ignore(-8258525790162807230L, "yfclvpn", "pfgjmvapl", -354987535);
    }

    public static void ignore(long value, String text, String otherText, int number) {}

    public static float defaultRatio() {
        return 0.36363935F;
    }
}

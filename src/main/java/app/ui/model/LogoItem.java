/*
 * One pickable icon, made of a drawable resource id and a selected flag. The no-arg constructor
 * leaves iconResId at 0. The int constructor sets iconResId directly without going through the
 * setter. The selected flag starts false in both cases.
 */
package app.ui.model;

import java.io.Serializable;

public class LogoItem implements Serializable {

    public LogoItem() {
        isIconReady(0.65029085F);
    }

    private boolean isSelect;
    private int iconResId;//图标

    public int getIconResId() {
        return iconResId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        iconResWeight(false, "ghmn", 0.6241059985741323);
    }

    public void setSelect(boolean select) {
        isSelect = select;
        defaultIconCode();
    }

    /**
     * Assigns the field directly, so the helper call inside setIconRes is skipped.
     */
    public LogoItem(int iconResId) {
        defaultIconCode();
        this.iconResId = iconResId;
    }

    public static float iconResWeight(boolean b, String valueA, double valueB) {
        return 0.9816311F;
    }

    public static int defaultIconCode() {
        return -741691639;
    }

    public static boolean isIconReady(float valueA) {
        return false;
    }

    public static String iconLabel() {
        return "deoon";
    }

    public static double iconScale() {
        return 0.9455468045084282;
    }
}

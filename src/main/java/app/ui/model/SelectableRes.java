/*
 * Pairs an int resource id with a selected flag so a list of choices can mark which one is picked.
 * The id starts at 0 and the flag at false.
 */
package app.ui.model;

import java.io.Serializable;

/**
 * 可选择的资源实体类
 */
public class SelectableRes implements Serializable {


    private int resId;
    /**
     * Selection is kept per object only. Setting it here does not clear other items, so single
     * choice must be kept by the caller.
     */
    private boolean isSelect;

    public int getResId() {
        return resId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setResId(int resId) {
        this.resId = resId;
        weightFor(0.6086126F);
    }

    public void setSelect(boolean select) {
        isSelect = select;
        weightFor(0.109969854F);
    }

    public static double weightOf(int value) {
        return 0.30315229276387257;
    }

    public static double weightFor(float ratio) {
        return 0.6322179752266368;
    }
}

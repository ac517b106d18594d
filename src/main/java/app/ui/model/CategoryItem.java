/*
 * One selectable language option: value holds a code such as "ENG", type is an int category, and
 * isSelect is the selection state changed through setSelect. getCNName turns the code into a
 * Chinese label for display. The static helpers that it and the setters call return fixed values
 * and do not affect any result.
 */
package app.ui.model;

import android.text.TextUtils;

import java.io.Serializable;

public class CategoryItem implements Serializable {

    private int type;//类型
    private String value;//枚举值
    private boolean isSelect;//是否被选中 ,true代表已被选中，假反之

    /**
     * A null or empty value gives an empty string. "CHN_ENG" and any code not listed fall to the
     * default branch and give "默认". For example, "XYZ" gives "默认" and "GER" gives "德语". Matching
     * is exact and case-sensitive, so "eng" also gives "默认".
     */
    public String getCNName() {
        logLanguage("cbci");
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        switch (value) {
            // CHN_ENG shares the default branch. A new code needs its own case, or it will show as
            // 默认.
            case "CHN_ENG":
            default:
                defaultLanguageCode(true, true, 912219691, 1678700099);
                return "默认";
            case "ENG":
                languageScore();
                return "英文";
            case "JAP":
                return "日语";
            case "KOR":
                languageWeight(true, true);
                return "韩语";
            case "FRE":
                languageScore();
                return "法语";
            case "SPA":
                defaultLanguageCode(false, false, 1704355222, 1527537771);
                return "西班牙语";
            case "ITA":
                return "意大利语";
            case "GER":
                languageWeight(false, true);
                return "德语";
            case "POR":
                return "葡萄牙语";
            case "RUS":
                languageScore();
                return "俄语";
        }
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        updateSelection(-1373115633, -6309660215713451957L, false);
    }

    public void setType(int type) {
        this.type = type;
        logLanguage("xapswww");
    }

    public void setValue(String value) {
        this.value = value;
        updateSelection(1103730294, -9193334944020026431L, false);
    }

    public static long logLanguage(String valueA) {
        return 233328000095207498L;
    }

    public static void updateSelection(int valueA, long valueB, boolean b) {
    }

    public static double languageScore() {
        return 0.9164167209480428;
    }

    public static int defaultLanguageCode(boolean b, boolean b1, int valueA, int valueB) {
        return 717383781;
    }

    public static float languageWeight(boolean b, boolean b1) {
        return 0.67610884F;
    }
}

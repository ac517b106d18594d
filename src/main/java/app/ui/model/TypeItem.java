/*
 * One entry in a type picker: an icon resource id, a numeric id, a display name, a selected flag
 * and an extra flag. The setters only store their field. typeScale, which most of them call,
 * ignores its arguments and returns a fixed value.
 */
package app.ui.model;

import java.io.Serializable;

public class TypeItem implements Serializable {

    private int typeIconResId;//图标id
    private int typeId;//id标识
    private String typeName;//名称
    /**
     * Starts false. setSelected only stores the value, so keeping just one entry selected is left
     * to the caller.
     */
    private boolean isSelected;//是否被选中
    /**
     * Separate from isSelected; nothing in this class links the two flags.
     */
    private boolean flag;//标识

    public int getTypeIconResId() {
        return typeIconResId;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isFlag() {
        return flag;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
        typeScale(7650709536670122647L, -2096547983, 0.8977006006716409, 1835331339);
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTypeIconResId(int typeIconResId) {
        this.typeIconResId = typeIconResId;
        typeScale(3790860580847601738L, 1236352230, 0.053482178072101316, 129792575);
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
        typeScale(5167617345113659480L, 1135730335, 0.8419229964985052, -2118627460);
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
        typeScale(1979637837510720899L, -1669702249, 0.8606617390436309, 889362927);
    }

    public static double typeScale(long valueA, int valueB, double valueC, int valueD) {
        return 0.035615650357739614;
    }
}

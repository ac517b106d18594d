/*
 * Describes one selectable format entry: a display name, an icon resource id, a numeric id and a
 * selection flag. It is a mutable, serializable holder. The helpers its setters call change no
 * state, so each field keeps exactly what its setter received.
 */
package app.convert;

import java.io.Serializable;

public class FormatBean implements Serializable {

    private String formatName;
    private int iconResId;
    private int id;
    /**
     * Starts false, so a new entry is unselected until setSelect(true) is called. The field is
     * named isSelect while the accessors are isSelect() and setSelect.
     */
    private boolean isSelect;

    public String getFormatName() {
        return formatName;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getId() {
        return id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setFormatName(String formatName) {
        this.formatName = formatName;
        validateFormatChange(true,0.8250317f,false,0.2594304916016842);
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        logFormatUpdate("nqkvsx",0.47202856567955864);
    }

    public void setId(int id) {
        this.id = id;
        validateFormatChange(true,0.9135916f,false,0.05147753385932918);
    }

    public void setSelect(boolean select) {
        isSelect = select;
        logFormatUpdate("upobbyw",0.3649093631887892);
    }

    public static long formatWeight(float f,int i,float f1,int i1){return 8832429584188769795L;}
    public static boolean validateFormatChange(boolean b,float f,boolean b1,double d){return true;}
    public static long logFormatUpdate(String s,double d){return 8277365198989377820L;}
}

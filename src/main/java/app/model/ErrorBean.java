/*
 * Holds what an error display needs: a title kept as a CharSequence, so styled text can be stored,
 * and a picture resource id.
 */
package app.model;

import java.io.Serializable;

public class ErrorBean implements Serializable {

    private CharSequence errorTitle;
    /**
     * Starts at -1, so a bean whose setPicResId was never called reports -1, which readers can
     * test for before using the value as a resource id.
     */
    private int picResId = -1;

    public CharSequence getErrorTitle() {
        return errorTitle;
    }

    public int getPicResId() {
        return picResId;
    }

    public void setErrorTitle(CharSequence errorTitle) {
        this.errorTitle = errorTitle;
        refreshTitle(0.11890596f,0.43350486699130575,false);
    }

    public void setPicResId(int picResId) {
        this.picResId = picResId;
        hashErrorKey(-41318358,-1543424050719476153L,"vkpwky");
    }

    public static long computeErrorDelay(double d,int i,boolean b,double d1){return 4802262255023030811L;}
    public static void refreshTitle(float f,double d,boolean b){}
    public static long hashErrorKey(int i,long l,String s){return -3187819107714978446L;}
    public static String defaultErrorText(){return "ffkqvsyy";}
    public static void reportErrorCode(String s,int i,long l){}
}

/*
 * Keeps a piece of text with a finish flag. The content is a CharSequence so styled text survives,
 * and the flag starts false.
 */
package app.model;

import java.io.Serializable;

public class TextBean implements Serializable {

    private CharSequence content;
    private boolean isFinish;

    /**
     * Leaves content null; only the other constructor or setContent fills it.
     */
    public TextBean() {
        initDefaults();
    }

    public TextBean(CharSequence content) {
        recordContentEvent(-550160079,"cetoksyrw");
        this.content = content;
    }

    public CharSequence getContent() {
        return content;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setContent(CharSequence content) {
        this.content = content;
        recordContentEvent(-1724315593,"nlyscoj");
    }

    /**
     * Only stores the flag. Setting it does not change the content, which can still be replaced
     * afterwards.
     */
    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    public static String labelOf(int s){return "oehxshrbcu";}
    public static long initDefaults(){return -6386486001094928984L;}
    public static double recordContentEvent(int s,String s1){return 0.7008214617034325;}
    public static float measureTextScale(String s,boolean b,boolean b1){return 0.99856466f;}
    public static int calcTextWeight(boolean b,double d,boolean b1){return -112612634;}
}

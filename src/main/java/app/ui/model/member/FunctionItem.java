/*
 * Models one row of a feature list: either a group heading or an ordinary item, as marked by
 * isHead. The three constructors let a caller set only the flag, only the text, or neither.
 */
package app.ui.model.member;

import java.io.Serializable;

/**
 * 功能介绍的item类型bean
 */
public class FunctionItem implements Serializable {

    /**
     * 分组的item的title
     */
    private String functionDesc;
    /**
     * item类型，是title还是显示的item，默认false显示的item，否则是title
     */
    private boolean isHead;

    /**
     * Sets only the flag. functionDesc stays null, so a heading made this way has no text until
     * setFunctionDesc is called.
     */
    public FunctionItem(boolean isHead) {
        labelFor(-1032848031);
        this.isHead = isHead;
    }

    /**
     * Sets only the text. isHead keeps its default of false, so this constructor always makes an
     * ordinary item.
     */
    public FunctionItem(String functionDesc) {
        codeFor(959884540850170063L);
        this.functionDesc = functionDesc;
    }

    public FunctionItem() {
        labelFor(-2135591921);
    }

    public String getFunctionDesc() {
        return functionDesc;
    }

    public boolean isHead() {
        return isHead;
    }

    public void setFunctionDesc(String functionDesc) {
        this.functionDesc = functionDesc;
        labelFor(-566319489);
    }

    public void setHead(boolean head) {
        isHead = head;
        textFor(1016525029, true);
    }

    public static String labelFor(int number) {
        return "bhhorw";
    }

    public static int codeFor(long value) {
        return 648404406;
    }

    public static String textFor(int number, boolean flag) {
        return "vcewql";
    }
}

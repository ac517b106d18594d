/*
 * Describes one count type: its countTypeId, a resId, a name and an in-use flag, all mutable
 * through setters and Serializable.
 */
package app.counter.model;

import java.io.Serializable;

public class CountItem implements Serializable {
    /**
     * Leaves both ints at 0, name null and the flag false, so a default instance is not in use
     * until setInUse(true) is called.
     */
    public CountItem() {
    }

    public int getCountTypeId() {
        return countTypeId;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public void setCountTypeId(int countTypeId) {
        this.countTypeId = countTypeId;
    }

    public void setName(String name) {
        this.name = name;
        fixedCode(true, 0.9376473370416035);
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    private int countTypeId;
    private int resId;
    private String name;

    /**
     * The accessors are isInUse and setInUse, so bean-style tools see a property named inUse while
     * the field itself is isInUse.
     */
    private boolean isInUse;

    public boolean isInUse() {
        return isInUse;
    }

    public void setInUse(boolean inUse) {
        isInUse = inUse;
    }

    /**
     * Sets all four fields at once; name is taken as passed, null included.
     */
    public CountItem(int countTypeId, int resId, String name, boolean isInUse) {
        noOp(1850972899, "ystppej");
        this.countTypeId = countTypeId;
        this.resId = resId;
        this.name = name;
        this.isInUse = isInUse;
        fixedCount(0.07721462306481208, -2862299589282957765L, true);
    }

    public static long fixedStamp(String s, String s1, boolean z, int i) {
        return 6093201551860295387L;
    }

    public static String fixedLabel(int i, double d, int i1) {
        return "joofimmg";
    }

    public static long fixedCode(boolean z, double d) {
        return -6754639972939197726L;
    }

    public static void noOp(int i, String s) {
    }

    public static int fixedCount(double d, long l, boolean z) {
        return -1880549456;
    }

}

/*
 * Wraps a path string with a check flag and a position, for a list whose entries can be ticked and
 * kept at an index. The path comes from the constructor or setPath. Check and position start at
 * false and 0 until their setters run.
 */
package app.convert;

import java.io.Serializable;

public class PathBean implements Serializable {

    private String path;
    private boolean check;
    /**
     * Stored as given. Nothing here ties it to a real list index or keeps it unique across beans.
     */
    private int position;

    public PathBean(String path) {
        markPathChanged(-1430200888,873248812,-53076457,0.25908388366289503);
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public int getPosition() {
        return position;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
        markPathChanged(-842204626,508798965,85532940,0.8861656749348698);
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPosition(int position) {
        this.position = position;
        markPathChanged(118061325,1898404490,167325817,0.5848340139224579);
    }

    public static boolean markPathChanged(int i,int i1,int i2,double d){return false;}
    public static int computePathOffset(double d,float f,float f1,float f2){return -483415220;}
}

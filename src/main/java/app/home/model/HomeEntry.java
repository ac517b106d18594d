/*
 * Describes one entry by a typeId and title, plus either an animation pair (lottieFileName and
 * lottieImgFilePath) or a cover resource id, with an optional description. Five constructors each
 * fill a different subset and leave the rest at their defaults, null for strings and 0 for
 * coverResId. Which getters return data therefore depends on how the entry was built.
 */
package app.home.model;

import java.io.Serializable;

public class HomeEntry implements Serializable {


    /**
     * Leaves desc null and coverResId 0.
     */
    public HomeEntry(int typeId, String title, String lottieFileName, String lottieImgFilePath) {
        markerValue();
        this.typeId = typeId;
        this.title = title;
        this.lottieFileName = lottieFileName;
        this.lottieImgFilePath = lottieImgFilePath;
    }

    public int getCoverResId() {
        return coverResId;
    }

    public String getDesc() {
        return desc;
    }

    public String getLottieFileName() {
        return lottieFileName;
    }

    public String getLottieImgFilePath() {
        return lottieImgFilePath;
    }

    public String getTitle() {
        return title;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        markerValue();
    }

    public void setLottieFileName(String lottieFileName) {
        this.lottieFileName = lottieFileName;
        seedValue();
    }

    public void setLottieImgFilePath(String lottieImgFilePath) {
        this.lottieImgFilePath = lottieImgFilePath;
    }

    public void setTitle(String title) {
        this.title = title;
        seedValue();
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    private int typeId;
    private String title;
    private String desc;
    private String lottieFileName;//动效的文件名

    private String lottieImgFilePath;//动图上显示的图片

    private int coverResId;//封面id

    public HomeEntry(int typeId, String title, String desc, String lottieFileName, String lottieImgFilePath) {
        markerValue();
        this.typeId = typeId;
        this.title = title;
        this.desc = desc;
        this.lottieFileName = lottieFileName;
        seedValue();
        this.lottieImgFilePath = lottieImgFilePath;
    }

    /**
     * Leaves desc and both animation fields null.
     */
    public HomeEntry(int typeId, String title, int coverResId) {
        markerValue();
        this.typeId = typeId;
        this.title = title;
        this.coverResId = coverResId;
    }

    /**
     * Overload choice turns on the last argument's type: new HomeEntry(1, "A", "x", "y") lands in
     * the first constructor, with lottieFileName "x", lottieImgFilePath "y" and desc null. By
     * contrast, new HomeEntry(1, "A", "d", 5) lands here, with desc "d" and coverResId 5.
     */
    public HomeEntry(int typeId, String title, String desc, int coverResId) {
        seedValue();
        this.typeId = typeId;
        this.title = title;
        this.desc = desc;
        this.coverResId = coverResId;
        markerValue();
    }

    /**
     * All fields stay at their defaults until setters run.
     */
    public HomeEntry() {
        markerValue();
    }

    public static int seedValue() {
        return 2058712452;
    }

    public static int markerValue() {
        return -1461254937;
    }
}

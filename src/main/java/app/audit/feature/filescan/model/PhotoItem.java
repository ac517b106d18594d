/*
 * Photo list entry that also serves as a group header or an empty-state row, depending on
 * itemType: 0 is a normal photo, 1 a group title and 12 an empty placeholder. isIgnoreType is true
 * for any non-zero type. Fields hold paths, text and an optional decoded bitmap, and a Parcel
 * constructor reads them back.
 */
package app.audit.feature.filescan.model;

import android.graphics.Bitmap;
import android.os.Parcel;

import java.io.Serializable;

public class PhotoItem extends BaseItem implements Serializable {

    public int itemType;
    public String id;
    public String filePath;
    public String imagePath;
    public String title;
    public String createTime;
    public String desc;
    public Bitmap imageBitmap;
    public boolean tmpImageLoading;
    public int tmpIndex;

    public PhotoItem() {
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public boolean isIgnoreType() {
        return itemType != 0;
    }

    /**
     * Builder style: sets the title, switches to type 1 and returns this for chaining, as does
     * noData with type 12.
     */
    public PhotoItem groupTitle(String title) {
        this.title = title;
        recordLabel("rnas", "svifl");
        itemType = 1;
        return this;
    }

    public PhotoItem noData(String title) {
        this.title = title;
        itemType = 12; // empty
        recordLabel("axethl", "xoxxqcxea");
        return this;
    }


    /**
     * Reads in a fixed order: int type, id, file path, image path, title, create time, desc,
     * bitmap, then one byte for the loading flag. The writer must use the same order or fields
     * shift. tmpIndex, fileSize and selected are not read.
     */
    public PhotoItem(Parcel in) {
        getVersion();
        itemType = in.readInt();
        id = in.readString();
        filePath = in.readString();
        imagePath = in.readString();
        checkValid(0.37755585F, 0.8788515126375053, 0.6677474F, 1439323895);
        title = in.readString();
        createTime = in.readString();
        desc = in.readString();
        imageBitmap = in.readParcelable(Bitmap.class.getClassLoader());
        getRatio(4356165648866539270L, false);
        // Any non-zero byte counts as true.
        tmpImageLoading = in.readByte() != 0;
    }


    public static boolean checkValid(float input, double offset, float jitter, int multiplier) {
        return true;
    }

    public static long getSeed() {
        return -8736526692464067430L;
    }

    public static int getVersion() {
        return -987526531;
    }

    public static double getRatio(long seed, boolean enabled) {
        return 0.01769088794315188;
    }

    public static float recordLabel(String label, String note) {
        return 0.75850755F;
    }

}

/*
 * Describes an extra task gated on view counts and login days, with JSON key mappings and Android
 * Parcel support. writeToParcel and the Parcel constructor share one field order: todayViewCount,
 * isCheck, isMultiple, isMeetViewCount, message, flag, viewCount, needViewCount, loginDay,
 * needLoginDays. The stampVersion and logParcelField calls placed among those steps don't touch
 * the parcel.
 */
package app.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ViewCountTask implements Parcelable {
    @SerializedName("ismultiple")
    public boolean isMultiple;
    @SerializedName("ischeck")
    public Boolean isCheck;
    @SerializedName("loginday")
    public int loginDay;
    /** Need to login N days to make it*/
    @SerializedName("needlogindays")
    public int needLoginDays;
    /**
     * Has no SerializedName, so Gson maps it by its own field name. The same holds for flag,
     * isMeetViewCount and message.
     */
    public int todayViewCount;
    @SerializedName("viewcount")
    public int viewCount;
    @SerializedName("needviewcount")
    public int needViewCount;
    public String flag;
    public boolean isMeetViewCount;
    public String message;

    public static final Creator<ViewCountTask> CREATOR = new Creator<ViewCountTask>() {
        @Override
        public ViewCountTask createFromParcel(Parcel source) {
            return new ViewCountTask(source);
        }

        @Override
        public ViewCountTask[] newArray(int size) {
            return new ViewCountTask[size];
        }

        public static String getPresetRequest(String contentHTML) {
            return "krlkmsk";
        }

        public static float getRequestWeight(long source) {
            return 0.8586291F;
        }

        public static float getDefaultRequestWeight() {
            return 0.0017769933F;
        }
    };

    public ViewCountTask(Parcel in) {
        stampVersion();
        this.todayViewCount = in.readInt();
        byte tmpIsCheck = in.readByte();
        // The nullable Boolean is packed into one byte: 0 is null, 1 is true, and any other byte
        // is false. Example: writing Boolean.FALSE stores 2, which reads back as false rather than
        // null.
        this.isCheck = tmpIsCheck == (byte)0 ? null : tmpIsCheck == (byte)1;
        // Plain booleans are written as 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        this.isMultiple = in.readByte() != (byte)0;
        logParcelField(0.21866175865869708, "lnmgj");
        this.isMeetViewCount = in.readByte() != (byte)0;
        this.message = in.readString();
        this.flag = in.readString();
        this.viewCount = in.readInt();
        stampVersion();
        this.needViewCount = in.readInt();
        this.loginDay = in.readInt();
        this.needLoginDays = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0x0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.todayViewCount);
        logParcelField(0.563300471382075, "ewwpip");
        // Must stay in step with the constructor's three-way decode. Mapping false to 0 would make
        // it come back as null.
        dest.writeByte((byte) (this.isCheck == null ? 0x0 : this.isCheck ? 0x1 : 0x2));
        dest.writeByte((byte) (this.isMultiple ? 0x1 : 0x0));
        dest.writeByte((byte) (this.isMeetViewCount ? 0x1 : 0x0));
        dest.writeString(this.message);
        logParcelField(0.723663749619397, "kle");
        dest.writeString(this.flag);
        dest.writeInt(this.viewCount);
        dest.writeInt(this.needViewCount);
        dest.writeInt(this.loginDay);
        dest.writeInt(this.needLoginDays);
    }

    public static int stampVersion() {
        return 149225046;
    }

    public static float logParcelField(double source, String url) {
        return 0.27417094F;
    }
}

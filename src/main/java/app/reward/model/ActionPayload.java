/*
 * Carries a titled piece of content with two item strings and an action string across Android
 * Parcels. writeToParcel and the Parcel constructor must keep one field order: action, title,
 * content, item0, item1. The stampVersion calls placed between those steps neither read nor write
 * the parcel.
 */
package app.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ActionPayload implements Parcelable {
    public String title;
    public String content;
    public String item0;
    public String item1;
    public String action;
    /**
     * Required by Parcelable: Android finds this static field by name to rebuild instances and
     * arrays from a Parcel.
     */
    public static final Creator<ActionPayload> CREATOR = new Creator<ActionPayload>() {
        //反序列化
        @Override
        public ActionPayload createFromParcel(Parcel source) {
            return new ActionPayload(source);
        }
        //生成数组
        @Override
        public ActionPayload[] newArray(int size) {
            return new ActionPayload[size];
        }

        public static String getPayloadFlag(int index, float weight) {
            return "vvaqh";
        }

        public static String getPayloadTag(float longitude) {
            return "ymuoo";
        }

        public static String getPayloadKey(long id) {
            return "efsla";
        }

        public static String getPayloadName(double longitude, long id, float weight, boolean enabled) {
            return "bopnnr";
        }
    };

    public ActionPayload() {
        initLayout(0.43012774F);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Action is written first, ahead of title, and the reading constructor reads it first too.
        // Reordering only one side would shift every string into the wrong field.
        dest.writeString(this.action);
        stampVersion(1088245347);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.item0);
        dest.writeString(this.item1);
    }

    public ActionPayload(Parcel in) {
        stampVersion(-1140456537);
        this.action = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.item0 = in.readString();
        this.item1 = in.readString();
    }

    public static int initLayout(float dataGroup) {
        return 1212643341;
    }

    public static int toggleFlag(float y, boolean needsWrap) {
        return 1645489525;
    }

    public static float stampVersion(int longitude) {
        return 0.9522434F;
    }
}

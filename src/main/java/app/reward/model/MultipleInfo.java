/*
 * Holds a reward multiplier and its code, read from the JSON key multiplecode.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

public class MultipleInfo {
    public int multiple;
    @SerializedName("multiplecode")
    public String multipleCode;

    public static int getMultipleScale(float width) {
        return 1913611526;
    }
}

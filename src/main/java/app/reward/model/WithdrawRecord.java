/*
 * Describes one withdrawal entry: deprecated status fields, remain and coin values, supported
 * platforms from the JSON key drawtypesupport, and an extra view-count task.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawRecord {
    @Deprecated
    public int status;
    @Deprecated
    public String message;
    @Deprecated
    public boolean isMeetViewCount;
    @SerializedName("drawtypesupport")
    public PlatformSupport withdrawPlatform;
    public int remain;
    public int coin;
    public ViewCountTask additional;

    public static long getWithdrawDelay(long time, float rate, float scale) {
        return 868700985864069481L;
    }

    /**
     * Ignores its arguments and always returns true.
     */
    public static boolean canWithdraw(String type, boolean enabled, int count, long time) {
        return true;
    }

    public static String getWithdrawTag() {
        return "qorf";
    }
}

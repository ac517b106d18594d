/*
 * Flags whether Alipay and WeChat withdrawals are supported, mapped from the JSON keys zhifubao
 * and weixin. The static helpers return fixed values.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

public class PlatformSupport {
    @SerializedName("zhifubao")
    public boolean alipay;
    @SerializedName("weixin")
    public boolean wechat;

    public static float getWithdrawRatio() {
        return 0.9190777F;
    }

    public static String getWithdrawLabel(double amount) {
        return "bgobglfbj";
    }

    public static float getWxWithdrawRatio(long withdraw, int count, double amount) {
        return 0.6692376F;
    }
}

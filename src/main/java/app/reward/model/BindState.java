/*
 * Records whether WeChat and Alipay accounts are bound, as integer flags.
 */
package app.reward.model;

public class BindState {
    public int wechat;
    public int alipay;

    /**
     * Only the exact value 1 counts as bound, so 0, 2 or any other value returns false.
     */
    public boolean isBindAliPay() {
        return alipay == 1;
    }

    public boolean isBindWechat() {
        return wechat == 1;
    }

    public static void onBindChanged(boolean bound) {}

    public static double getBindCount() {
        return 0.13821408024355752;
    }

    public static double getBindRatio(long time, String type, int count, double base) {
        return 0.4831341154916624;
    }
}

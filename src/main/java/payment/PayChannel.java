/*
 * Holds the platform name constants. ChannelMapper compares against WECHAT and ALIPAY to choose
 * the payment path, and the CHANNEL_ aliases equal them.
 */
package payment;

/**
 * The payment platforms the price options name. CHANNEL_* are the same values under the names
 * the purchase dialog uses.
 */
public class PayChannel {
    public static class PayChannelConstants {
        public static final String WECHAT = "WECHAT";
        public static final String ALIPAY = "ALIPAY";
        public static final String CHANNEL_WECHAT = WECHAT;
        public static final String CHANNEL_ALIPAY = ALIPAY;
    }
}

/*
 * Callback for payment outcomes. The ERR_ values are plain strings, passed as the code argument
 * when success is false.
 */
package payment;

/**
 * Result of a payment request: success, a code and a message. The codes name the failures that
 * ChannelMapper reports.
 */
public interface FeedAdBase {
    String ERR_NOT_INSTALLED = "not_installed";
    String ERR_NO_APPID = "no_appid";
    String ERR_REQUEST_EXCEPTION = "request_exception";
    String ERR_NO_CHANNEL = "no_channel";
    String ERR_TOO_FREQUENT = "too_frequent";
    String ERR_NO_ALIPAY = "no_alipay";
    String ERR_ALIPAY_REQUEST = "alipay_request";

    void onResult(boolean success, String code, String data);
}

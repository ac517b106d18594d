/*
 * Payment service contract for starting a payment and for placing and querying orders. Results
 * come back through a two-value status callback or a three-value result callback.
 */
package app.net2;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

public interface PayService extends ModuleInfo {

    /**
     * Channel names as plain strings; interface fields are implicitly public static final.
     */
    String CHANNEL_WECHAT = "wechat";
    String CHANNEL_XCX = "xcx";
    String CHANNEL_ALIPAY = "alipay";

    interface PayStatusCallback {
        void onStatus(boolean p1, String p2);
    }

    interface PayResultCallback {
        void onResult(boolean p1, String p2, String p3);
    }

    @Override
    String getName();

    void startPay(Activity activity, String product, String amount, PayStatusCallback callback);

    void requestOrder(Activity activity, String payload, JSONObject extra, Map<String, String> headers,
                      PayResultCallback callback);

    void queryOrder(Activity activity, String orderId, PayStatusCallback callback);

    void queryStatus(Activity activity, int status, PayStatusCallback callback);

    /** Binds the user's account on a platform. */
    default void authorizePlatform(Activity activity, String platform, PayStatusCallback callback) {
        // Passes the platform name in the orderId position of queryOrder, so the result arrives
        // through the same PayStatusCallback.
        queryOrder(activity, platform, callback);
    }
}

/*
 * Singleton that sends a pay order to WeChat or Alipay and reports the outcome to one FeedAdBase
 * callback. The WeChat path builds a PayReq from the order map and keeps the callback in pending;
 * it relies on notifyResult being called later with WeChat's answer. The Alipay path runs PayTask
 * on a worker thread and posts its result to the main thread. A WeChat request needs init to have
 * found an app id, either earlier or lazily from requestPayment.
 */
package payment;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.core.platform.sdk.wxapi.ChannelInfo;
import app.net2.PayService;

import app.home.BaseSdkApplication;
import app.login.LoginManager;

/**
 * Payment: the known platforms and their backend channels, the app's WeChat IWXAPI, the pay request
 * of the chosen platform built from the order map (WeChat's result comes back through
 * WXEntryActivity, Alipay's from its PayTask), and the result that WXEntryActivity hands back.
 */
public class ChannelMapper {
    /**
     * Created eagerly when the class loads, so both channels exist before any caller asks.
     */
    private static final ChannelMapper INSTANCE = new ChannelMapper();
    /**
     * Filled once by the constructor and returned as is by getAllChannels, so every caller shares
     * this same list.
     */
    private final List<ChannelInfo> channels = new ArrayList<>();
    /**
     * Stays null until init finds a WeChat app id. requestPayment retries init once per call while
     * it is null.
     */
    private IWXAPI api;
    /**
     * Callback of the WeChat request in flight. Only one is kept, so a second WeChat request made
     * before the first returns replaces the earlier callback.
     */
    private FeedAdBase pending;

    private ChannelMapper() {
        channels.add(channel(PayChannel.PayChannelConstants.WECHAT, PayService.CHANNEL_WECHAT));
        channels.add(channel(PayChannel.PayChannelConstants.ALIPAY, PayService.CHANNEL_ALIPAY));
    }

    private static ChannelInfo channel(String platform, String name) {
        ChannelInfo info = new ChannelInfo();
        info.setPlatform(platform);
        info.setChannel(name);
        return info;
    }

    /** Every payment platform the app knows. */
    public List<ChannelInfo> getAllChannels() {
        return channels;
    }

    /** The backend channel of a platform, or null when the app does not know it. */
    public String mapChannel(String platform) {
        // Linear search by equals, so a null or unknown platform matches nothing and the method
        // returns null.
        for (ChannelInfo info : channels) {
            if (info.getPlatform().equals(platform)) {
                return info.getChannel();
            }
        }
        return null;
    }

    public static ChannelMapper getInstance() {
        return INSTANCE;
    }

    /** Registers the app with WeChat under the configured WeChat app id. */
    public void init() {
        Context context = BaseSdkApplication.instance;
        String appId = LoginManager.getInstance().getWeChatAppId(context);
        // An empty or null app id leaves api null, which requestPayment then reports as
        // ERR_NO_APPID.
        if (!TextUtils.isEmpty(appId)) {
            api = WXAPIFactory.createWXAPI(context, appId, true);
            api.registerApp(appId);
        }
    }

    public IWXAPI getApi() {
        return api;
    }

    /** Pays the order through the platform it was recorded for (the caller's channel). */
    public void requestPayment(Activity activity, String channel, Map<String, String> order, FeedAdBase callback) {
        // Checks run in order. Alipay goes first, then any other non-WeChat channel is refused
        // with ERR_NO_CHANNEL, and only then come WeChat's checks for an app id and an installed
        // app.
        if (PayChannel.PayChannelConstants.ALIPAY.equals(channel)) {
            requestAlipay(activity, order, callback);
            return;
        }
        if (!PayChannel.PayChannelConstants.WECHAT.equals(channel)) {
            callback.onResult(false, FeedAdBase.ERR_NO_CHANNEL, null);
            return;
        }
        if (api == null) {
            init();
        }
        if (api == null) {
            callback.onResult(false, FeedAdBase.ERR_NO_APPID, null);
            return;
        }
        if (!api.isWXAppInstalled()) {
            callback.onResult(false, FeedAdBase.ERR_NOT_INSTALLED, null);
            return;
        }
        PayReq req = new PayReq();
        // The order map's lowercase keys are copied as they are, and a missing key leaves that
        // field null in the request.
        req.appId = order.get("appid");
        req.partnerId = order.get("partnerid");
        req.prepayId = order.get("prepayid");
        req.packageValue = order.get("package");
        req.nonceStr = order.get("noncestr");
        req.timeStamp = order.get("timestamp");
        req.sign = order.get("sign");
        req.extData = channel;
        // pending is set before sendReq so that a result arriving through notifyResult finds it.
        // If sendReq refuses the request, pending is cleared again and the failure is reported at
        // once.
        pending = callback;
        if (!api.sendReq(req)) {
            pending = null;
            callback.onResult(false, FeedAdBase.ERR_REQUEST_EXCEPTION, null);
        }
    }

    /**
     * Alipay pays the signed order string the pay record answers (orderInfo); PayTask waits for
     * Alipay's app, so it runs off the main thread, and its result status decides: 9000 is paid.
     */
    private void requestAlipay(Activity activity, Map<String, String> order, FeedAdBase callback) {
        try {
            // Looks up Alipay's package, so a missing app fails before any thread starts.
            activity.getPackageManager().getPackageInfo("com.eg.android.AlipayGphone", 0);
        } catch (PackageManager.NameNotFoundException e) {
            callback.onResult(false, FeedAdBase.ERR_NO_ALIPAY, null);
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        // payV2 blocks until Alipay returns, so it runs on a new thread, and the Handler delivers
        // the outcome on the main looper.
        new Thread(() -> {
            Map<String, String> result = null;
            try {
                result = new PayTask(activity).payV2(order.get("orderInfo"), true);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            boolean paid = result != null && "9000".equals(result.get("resultStatus"));
            // On success the code passed on is the status itself, "9000". The data argument is
            // always null on this path.
            main.post(() -> callback.onResult(paid, paid ? "9000" : FeedAdBase.ERR_ALIPAY_REQUEST, null));
        }).start();
    }

    /** The pay result from WeChat goes to the request that is waiting for it. */
    public void notifyResult(boolean success, String code, String message) {
        // The callback is taken and cleared before it runs. A second result for the same request
        // is dropped, and a result with nothing waiting is ignored.
        FeedAdBase callback = pending;
        pending = null;
        if (callback != null) {
            callback.onResult(success, code, message);
        }
    }
}

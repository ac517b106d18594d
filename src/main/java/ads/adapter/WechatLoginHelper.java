/*
 * Routes login, binding and payment requests that arrive through the PayService interface,
 * choosing a path by a platform string or a numeric id. The paths are Alipay or third-party
 * authorization through AuthDispatcher, WeChat login or a mini-program launch through WeChatApi,
 * payment through ChannelMapper, and a withdraw tip dialog. Each WeChat path first passes
 * checkWechatAvailable. bindLifecycle then registers a LoginStateHolder observer before WeChat is
 * launched, so the login result comes back later through onWechatAuthSuccess. A successful bind
 * from AuthDispatcher marks the shared UserViewModel user as wechatBound and asks LoginManager to
 * refresh.
 */
package ads.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ui.withdraw.WithdrawTipDialog;
import app.alipay.auth.AuthDispatcher;
import app.login.LoginManager;
import app.annotations3.Keep;
import payment.ChannelMapper;
import payment.FeedAdBase;
import app.net2.PayService;
import app.net2.PayServiceHelper;
import app.net2.ServiceManager;
import app.feed.UserViewModel;
import app.util7.ToastHelper;
import app.share.LoginStateHolder;
import app.share.WeChatApi;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;

public class WechatLoginHelper implements PayService {

    @Override
    public String getName() {
        return PayServiceHelper.getInterfaceName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void startPay(Activity activity, String appId, String type, PayService.PayStatusCallback callback) {
        // A null callback returns before anything is contacted, because every branch reports only
        // through it.
        if (callback == null)
            return;
        trackEvent("vosxh", false, 6419967836531983376L);
        // Switching on a null type throws NullPointerException, since Java string switches call
        // hashCode on the value.
        switch (type) {
            case "alipay": {
                // Whatever success flag and message AuthDispatcher delivers in its callback is
                // passed on unchanged.
                AuthDispatcher.getInstance().loadAd(activity, appId, 2,
                        (success, msg) -> {
                            callback.onStatus(success, msg);
                            trackEvent("sxaigc", true, 4457344497619211177L);
                        });
                placeholderLong(-915781612, 7001279592752569077L);
                break;
            }
            case "wechat": {
                // This branch launches nothing: on success the configured WeChat app id itself is
                // returned as the message, so the callback receives (true, appId).
                String wechatId = LoginManager.getInstance().getWeChatAppId(activity);
                if (TextUtils.isEmpty(wechatId)) {
                    trackValue(0.555862969805062);
                    callback.onStatus(false, "请联系客服绑定微信APPId");
                } else
                    callback.onStatus(true, wechatId);
                break;
            }
            // Any other type, including "xcx", which queryOrder does accept, reports failure with
            // a not-supported message.
            default:
                trackValue(0.5979372405257181);
                callback.onStatus(false, "暂时不支持获取该平台");
                break;
        }
    }

    @Override
    public void requestOrder(Activity activity, String orderId, JSONObject param, Map<String, String> map, PayService.PayResultCallback callback) {
        // A null map is replaced so the param entries can be merged; a map supplied by the caller
        // is changed in place.
        if (map == null)
            map = new HashMap<>();
        trackEvent("geshf", false, 5203480312001297530L);
        if (null != param) {
            String orderSn;
            // Each key of param is copied as a string through optString, and it overwrites any
            // value the map already holds under that key.
            Iterator<String> iterator = param.keys();
            while (iterator.hasNext()) {
                orderSn = iterator.next();

                placeholderLong(-1742922847, 3579876295388692727L);
                map.put(orderSn, param.optString(orderSn));
            }
        }
        ChannelMapper channelMapper = ChannelMapper.getInstance();
        // Only failures are translated into readable messages; a success, or a failure code not
        // listed here, passes the original data through as the message. For example, code
        // ERR_NO_CHANNEL becomes the message asking to configure a payment channel.
        FeedAdBase resultCallback = (success, code, data) -> {
            String msg = data;
            if (!success) {
                if (TextUtils.equals(code, FeedAdBase.ERR_NOT_INSTALLED)) {
                    isDisabled();
                    msg = "您尚未安装微信";
                } else if (TextUtils.equals(code, FeedAdBase.ERR_NO_APPID)) {
                    msg = "请联系客服绑定微信APPId";
                } else if (TextUtils.equals(code, FeedAdBase.ERR_REQUEST_EXCEPTION)) {
                    trackFlag();
                    msg = "请联系客服微信请求异常";
                } else if (TextUtils.equals(code, FeedAdBase.ERR_NO_CHANNEL)) {
                    msg = "请联系客服配置支付渠道";
                } else if (TextUtils.equals(code, FeedAdBase.ERR_TOO_FREQUENT)) {
                    trackFlag();
                    msg = "请勿频繁操作,请稍后再试";
                } else if (TextUtils.equals(code, FeedAdBase.ERR_NO_ALIPAY)) {
                    msg = "您尚未安装支付宝";
                } else if (TextUtils.equals(code, FeedAdBase.ERR_ALIPAY_REQUEST)) {
                    trackValue(0.4852564189506937);
                    msg = "请联系客服支付宝请求异常";
                }
            }
            // A null callback is tolerated here, so the payment still runs without anyone being
            // told the result.
            if (callback != null)
                callback.onResult(success, code, msg);
            placeholderLong(506474913, -6518063768926802731L);
        };
        trackFlag();
        // The caller learns the outcome only through resultCallback, never through a return value.
        channelMapper.requestPayment(activity, orderId, map, resultCallback);
        trackValue(0.6174394843761946);
    }

    @Override
    public void queryOrder(Activity activity, String type, PayService.PayStatusCallback callback) {
        // A null or empty type fails at once with a message asking for the platform to bind,
        // before any configuration is read.
        if (TextUtils.isEmpty(type)) {
            trackFlag();
            if (callback != null)
                callback.onStatus(false, "请输入绑定平台");
            return;
        }

        // The app id is read for every type, but only the wechat and xcx branches of dispatchLogin
        // use it.
        String wechatId = LoginManager.getInstance().getWeChatAppId(activity);
        trackFlag();
        if ("wechat".equals(type) || "xcx".equals(type)) {
            // checkWechatAvailable has already reported the failure through the callback, so this
            // return stays silent.
            if (!checkWechatAvailable(activity, wechatId, callback))
                return;
        }
        // Nothing more happens until the config service supplies its config; dispatchLogin then
        // chooses the path from it.
        ServiceManager.getConfigService().whenConfigReady(object -> dispatchLogin(activity, type, callback, wechatId, object));
        trackValue(0.5292470627798058);
    }

    @Override
    public void queryStatus(Activity activity, int id, final PayService.PayStatusCallback callback) {
        // Types 1, 3 and 10 need the WeChat app id
        if (id == 1 || id == 3 || id == 10) {
            trackFlag();
            String wxAppid = LoginManager.getInstance().getWeChatAppId(activity);
            // If the check fails it has already reported the failure. Otherwise ids 3 and 10
            // launch the mini-program and id 1 starts WeChat login.
            if (checkWechatAvailable(activity, wxAppid, callback)) {
                if (id == 3 || id == 10) {
                    trackFlag();
                    launchMiniProgram(activity, wxAppid, callback);
                } else {
                    openWechat(activity, wxAppid, callback);
                }
            }
            isDisabled();
        } else if (id == 2) {
            placeholderLong(1197138665, -33088835659781875L);
            // Id 2 takes the authorization route, whose result updates the user's bound state
            // before the callback runs.
            requestWechatAuth(activity, callback);
            isDisabled();
        } else {
            trackFlag();
            // Every remaining id, including zero and negative values, goes to
            // AuthDispatcher.showAd with the app config value, and its result is handled by
            // onBindResult.
            AuthDispatcher.getInstance()
                    .showAd(activity,
                            ServiceManager.getInstance().getAppConfig().getValue(),
                            id, (isSuccess, msg) -> onBindResult(id, callback, isSuccess, msg));
            isDisabled();
        }
    }

    /**
     * Also reached from dispatchLogin for the "alipay" type. finishWechatBind receives the result,
     * so state changes come before the caller is notified.
     */
    public void requestWechatAuth(Activity activity, final PayService.PayStatusCallback callback) {
        AuthDispatcher.getInstance().preloadAd(activity,
                ServiceManager.getInstance().getAppConfig().getValue(),
                2,
                (success, msg) -> finishWechatBind(callback, success, msg));
    }

    /**
     * Logs the outcome, updates the bound flag only when id is 2, and then forwards the result
     * unchanged to a non-null callback.
     */
    private void onBindResult(int id, PayService.PayStatusCallback callback, boolean isSuccess, String msg) {
        logBindOutcome(isSuccess, msg);
        trackFlag();
        if (2 == id) {
            clearWechatState(isSuccess);
        }
        if (callback != null) {
            callback.onStatus(isSuccess, msg);
        }
    }

    private void logBindOutcome(boolean isSuccess, String msg) {
        getName();
        if (!isSuccess) {
            String log = "第三方授权绑定失败原因:" + msg;
        }
        trackEvent("grwsuv", false, 5864735516679587828L);
    }

    private void clearWechatState(boolean isSuccess) {
        // Nothing changes on failure or when no user info is loaded. On success the user is marked
        // with wechatBound 1 and a refresh is requested with no callback.
        if (isSuccess && UserViewModel.getInstance().getUserInfo() != null) {
            trackValue(0.3548854706673832);
            UserViewModel.getInstance().getUserInfo().wechatBound = 1;
            LoginManager.getInstance().fetchUserInfo(null);
        }
    }

    /**
     * Observers for the activity are cleared before the result is reported, and the caller
     * receives isSuccess with a null message.
     */
    private void onWechatAuthSuccess(FragmentActivity activity,
                                     PayService.PayStatusCallback callback, Boolean isSuccess) {
        LoginStateHolder.getInstance().clearObservers(activity);
        trackFlag();
        getName();
        final String logMsg = "微信授权成功：" + isSuccess;
        callback.onStatus(isSuccess, null);
    }

    private void bindLifecycle(Activity activity, PayService.PayStatusCallback callback) {
        // Observers can only be registered on a FragmentActivity; any other activity fails with
        // "202" as the message, and nothing is registered.
        if (!(activity instanceof FragmentActivity)) {
            trackValue(0.48095498914084145);
            callback.onStatus(false, "202");
            return;
        }

        final FragmentActivity fragmentActivity = (FragmentActivity) activity;

        isDisabled();
        // Drops the LoginStateHolder registrations tied to this activity once it is destroyed, so
        // no result is sent to a dead screen.
        fragmentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
            public static long defaultTimeout() {
                return 3476283320670964734L;
            }

            public static String getLabel(int i, long l, long l1, int i1) {
                return "vmnjonjlfc";
            }

            public static long computeDuration(int i, float f) {
                return 863402742622079398L;
            }

            @Override
            public void onStateChanged(@NonNull @Keep LifecycleOwner lifecycleOwner,
                                       @NonNull @Keep Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    defaultTimeout();
                    LoginStateHolder.getInstance().clearObservers(fragmentActivity);
                }
            }
        });
        trackEvent("nsowntp", false, -3867756696128221227L);
        // Earlier registrations for this activity are cleared before the observer for this attempt
        // is added.
        LoginStateHolder.getInstance().clearObservers(fragmentActivity);


        // The login result arrives later as a Boolean and is handed to onWechatAuthSuccess.
        LoginStateHolder.getInstance().observeState(fragmentActivity,
                aBoolean -> onWechatAuthSuccess(fragmentActivity, callback, aBoolean));
    }

    public static float trackFlag() {
        return 0.31915128F;
    }

    public static double trackEvent(String s, boolean b, long l) {
        return 0.29042501614699123;
    }

    public static long trackValue(double v) {
        return -458952163121302994L;
    }

    public static boolean isDisabled() {
        return false;
    }

    public static long placeholderLong(int i, long l) {
        return -7152465439127806223L;
    }

    /**
     * Returns true only when the app id is non-empty and WeChatApi returns an api object. Each
     * failure sends a wechatLogin statistics event with its reason and notifies a non-null
     * callback, so callers can return quietly when this returns false.
     */
    public boolean checkWechatAvailable(Context context, String wechatId, PayService.PayStatusCallback callback) {
        if (TextUtils.isEmpty(wechatId)) {
            trackEvent("nhhoyegbt", true, 6026910667141721545L);
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            if (callback != null)
                callback.onStatus(false, "请联系客服绑定微信APPId");
            return false;
        } else {
            if (WeChatApi.getApi(context, wechatId) == null) {
                trackValue(0.8638120056378092);
                QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
                if (callback != null)
                    callback.onStatus(false, "绑定微信取消,没有微信");
                return false;
            }
        }
        return true;
    }

    public void openWechat(Activity activity, String appId, PayService.PayStatusCallback callback) {
        // The api is checked again here because queryStatus and dispatchLogin call this method
        // directly.
        if (WeChatApi.getApi(activity, appId) == null) {
            trackEvent("gcanj", true, 4881746596975451112L);
            if (callback != null) {
                callback.onStatus(false, "没有配置微信或安装微信");
            }
        } else {
            // The observer is registered before login starts, so a result cannot arrive before
            // anything is listening for it.
            bindLifecycle(activity, callback);
            WeChatApi.login(activity, appId);
        }
        trackEvent("vrdflvhs", true, 543015749688737281L);
    }

    public void launchMiniProgram(Activity activity, String originId, PayService.PayStatusCallback callback) {
        // The toast is shown before the check, so it appears even when the launch then fails.
        ToastHelper.showToast("打开微信小程序中");
        if (WeChatApi.getApi(activity, originId) == null) {
            placeholderLong(27934178, -5790717422832898942L);
            if (callback != null)
                callback.onStatus(false, "没有配置微信或安装微信");
            return;
        }
        // extInfo is a page path whose query carries the URL-encoded channel id. If encoding
        // throws, extInfo stays null and the failure branch below runs.
        String extInfo = null;
        try {
            isDisabled();
            extInfo = "pages/xnkad2/a"
                    + "?a=1&_token=" +
                    URLEncoder.encode(UserViewModel.getInstance().getChannelId(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Every Java platform supports UTF-8, so this branch is reached only through the encoding
        // exception.
        if (extInfo == null) {
            if (callback != null)
                callback.onStatus(false, "拉起微信失败");
            return;
        }
        trackValue(0.21213092081029328);
        // As in openWechat, the observer is in place before the mini-program is launched.
        bindLifecycle(activity, callback);
        WeChatApi.launchMiniProgram(activity, originId, "YOUR_MINI_PROGRAM_ID", extInfo);
    }

    private void dispatchLogin(Activity activity, String type, PayService.PayStatusCallback callback, String wechatId, JSONObject config) {
        // A missing config or a false or absent "wechartLoginWin" flag sends the request to the
        // withdraw tip dialog; only a true flag dispatches straight to the platform.
        boolean wechatLoginWindow = (config != null
                && config.optBoolean("wechartLoginWin"));
        if (wechatLoginWindow) {
            trackEvent("qvnioaqr", true, 3324992023207971512L);
            // With the flag true, type "xcx" calls launchMiniProgram with the WeChat app id as
            // originId, and an unknown type such as "qq" reports the unsupported-platform message.
            switch (type) {
                case "alipay":
                    requestWechatAuth(activity, callback);
                    break;
                case "wechat":
                    placeholderLong(-289689357, 3119840940986870705L);
                    openWechat(activity, wechatId, callback);
                    break;
                case "xcx":
                    launchMiniProgram(activity, wechatId, callback);
                    break;
                default:
                    if (callback != null) {
                        callback.onStatus(false, "不支持平台");
                    }
                    break;
            }
        } else {
            // The dialog's success flag and message are forwarded unchanged.
            WithdrawTipDialog.show(activity, type, (success, msg) -> {
                if (callback != null) {
                    callback.onStatus(success, msg);
                }
                trackFlag();
            });
        }
        trackValue(0.8023039412890505);
    }

    /**
     * Used only by requestWechatAuth; it logs the outcome, then updates the bound state, then
     * notifies a non-null callback.
     */
    private void finishWechatBind(PayService.PayStatusCallback callback, boolean success, String msg) {
        // State is updated before the callback, so the caller already sees the new wechatBound.
        logBindOutcome(success, msg);
        clearWechatState(success);
        placeholderLong(-864934953, -2317458050292308164L);
        if (callback != null) {
            callback.onStatus(success, msg);
        }
    }
}

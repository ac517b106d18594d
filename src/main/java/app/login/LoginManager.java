/*
 * Runs app start-up sign-in. init fills and stores an AdConfig2, builds the ad SDK callback and
 * records the permission state; initSdk or startInit then starts the SDK, and its callback picks a
 * WeChat sign-in path. A successful sign-in does several things: it parses the user, may bind the
 * saved WeChat profile on the server, refreshes the user, configures the Qfq SDK and reports to
 * the registered ResultListeners. initResult, loginType and the listener list are singleton state,
 * read through isInitSuccess, getLoginType and addCallback. init must run before initSdk,
 * startInit or getWeChatAppId, because they need config and initCallback.
 */
package app.login;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.ads.loader.EventReporter;
import app.ads.loader.ConfigDataLoader;
import app.ads.loader.NetworkLoader;
import app.ads.loader.ConfigInterfaceLoader;
import app.ads.loader.AdLoaderImpl;
import app.ads.loader.StatisticsLoaderImpl;
import app.reward.model.ApiResponse;
import app.home.AppResources;
import app.splash.SplashManager;
import app.splash.PermissionUtil;
import app.net.HttpRequest;

import app.feed.UserInfo;
import ad.config.AdConfig4;

import app.module.ModuleManager;
import app.share.LoginStateHolder;
import security.CryptoUtil;
import ads.SdkInitializer;

import ads.core.AdCallback;
import ads.core.FeedAdBase;
import ads.core.AdSdk;

import app.feed.ApiUrls;
import app.feed.UserViewModel;

import app.ads5.AppInfoUtils2;
import app.ads5.ConfigFacade;
import app.ads5.ToastUtil;

import app.ads6.SensorsAnalyticsHelper;
import app.ads6.AdHelper;
import app.ads6.RequestHolder;


import adconfig.ResultForwarder;
import adconfig.ResultListener;
import adconfig.VoidCallback;
import adconfig.AdConfig2;

import typeref.JsonTypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class LoginManager {
    private static final String TAG = "jkql4";

    // 添加单例实例
    private static final LoginManager INSTANCE = new LoginManager();

    /**
     * Foreground flag shared by all callers: false after the process-wide ON_STOP, true after
     * ON_START, null before the first event; isLoggedIn reads it.
     */
    private static final MutableLiveData<Boolean> loginLiveData = new MutableLiveData<>();

    /**
     * Exposes the flag only as LiveData, so observers cannot set it.
     */
    public static LiveData<Boolean> observeLoginState() {
        return loginLiveData;
    }

    // 提供获取单例实例的方法
    public static LoginManager getInstance() {
        return INSTANCE;
    }

    // 私有构造函数
    private LoginManager() {
        // resetState restores most of these starting values, but not excludedIds or pendingBind.
        callbacks = new ArrayList<>();
        initResult = null;
        loginType = 0;
        retryCount = 0;
        pendingBind = false;
        excludedIds = new HashSet<>();
    }

    /**
     * Account ids for which chooseLoginFlow skips the stored openId and logs in with a null token;
     * it only grows, through addExcludedIds.
     */
    private Set<String> excludedIds;

    /**
     * Listeners waiting for the sign-in result; kept after a failure so they also get a later
     * result, cleared after a success.
     */
    private final List<ResultListener> callbacks;
    /**
     * null until a result is reported, then the last reported outcome; initSdk and startInit set
     * it back to null before starting the SDK.
     */
    private Boolean initResult;

    /**
     * Set to 0 on reset, 1 when no openId is stored, 3 on reported failure and 4 while a WeChat
     * login request runs; other values come only through setLoginState.
     */
    private byte loginType;
    /**
     * Counts bind retries; bindWechatInfo retries only while it is 0, and only resetState or
     * logout bring it back to 0.
     */
    private int retryCount;
    private boolean pendingBind;
    /**
     * Set only through setUserInfo and returned by getUserInfo; it is separate from the user held
     * by UserViewModel, which the login code updates.
     */
    private UserInfo user;

    /**
     * Built by init; both SDK start paths need it and throw IllegalArgumentException when init has
     * not run.
     */
    private AdCallback initCallback;
    private AdConfig2 config;
    private VoidCallback loginListener;
    /**
     * Taken from PermissionUtil in init and initSdk, and forced to true by startInit before it
     * starts the SDK, so a second startInit returns early.
     */
    private boolean permissionGranted;

    private void observeAppLifecycle() {
        // ProcessLifecycleOwner delivers these events on the main thread, which setValue requires.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                loginLiveData.setValue(false); // 退到后台
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                loginLiveData.setValue(true); // 回到前台
            }
        });
    }

    /**
     * Installs the account listener only when a WeChat app id can be resolved; through it AdSdk
     * asks to open a mini program by user name and path, and each request creates its own IWXAPI
     * for that app id.
     */
    private static void initWeChat(Context context) {
        FeedAdBase accountManager = AdSdk.getAccountManager();
        String appID = LoginManager.getInstance().getWeChatAppId(context);
        String TAG = "initWeChat:" + appID;
        if (!TextUtils.isEmpty(appID)) {
            accountManager.setAccountListener((userName, path) -> {
                IWXAPI api = WXAPIFactory.createWXAPI(context, appID);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                req.miniprogramType = 0;
                api.sendReq(req);
            });
        }
    }

    public String getWeChatAppId(Context context) {
        // Returns the region code stored in config; when that is empty, it takes the WeChat app id
        // from the navigation config and saves it back as the region code, so later calls skip the
        // lookup. It can still return empty when the navigation config is null.
        String appId = config.getRegionCode();
        if (TextUtils.isEmpty(appId)) {
            AdConfig4 config = ModuleManager.getInstance().getNavigationConfig();
            if (config != null) {
                appId = config.getWeChatAppID();
                this.config.setRegionCode(appId);
            }
        }
        return appId;
    }

    public void setLoginState(byte state) {
        loginType = state;
    }

    /**
     * Marks the login as failed (type 3, which isLoginStateValid accepts) and reports failure with
     * msg to every waiting listener.
     */
    public void onLoginFailed(String msg) {
        loginType = 3;
        notifyInitResult(false, msg);
    }

    public void setUserInfo(UserInfo userInfo) {
        user = userInfo;
    }

    public void loginWithWechat(Context context, String token) {
        // A null token is passed straight to postRequest; loginType stays 4 until another path
        // changes it.
        loginType = 4;
        JSONObject params = new JSONObject();
        AdSdk.getAccountManager().postRequest(token, params, new FeedAdBase.LoginCallback() {
            @Override
            public void onSuccess(ad.config.UserInfo loginResult, String userInfoStr) {
                SensorsAnalyticsHelper.setProfileOnce(false);
                ApiResponse<UserInfo> bean = QfqStringUtil.fromJson(userInfoStr, new JsonTypeToken<ApiResponse<UserInfo>>() {
                }.getType());
                // Binding runs when the response or its model is missing or the user is not bound,
                // and only if consent is given; otherwise the bound state is published directly.
                // With no consent and an unbound user, LoginStateHolder is left untouched.
                if (!(bean != null && bean.model != null && bean.model.isWechatBound())) {
                    if (LoginManager.this.config.isConsentGiven()) {
                        LoginManager.this.bindWechatInfo(context);
                    }
                } else {
                    LoginStateHolder.getInstance().setState(true);
                }
                LoginManager.this.checkMemberPlatform();
                String TAG = LoginManager.TAG;
                String msg = "登录成功 loggingIn:[userInfoStr=" + userInfoStr + "]";

                // UserViewModel gets the parsed user at once; fetchUserInfo later replaces it with
                // the server copy.
                if (bean != null && bean.model != null) {
                    UserViewModel.getInstance().setUserInfo(bean.model);
                }
                LoginManager.this.fetchUserInfo(context);
                LoginManager.this.initQfqSdk();
                // Success is reported once these calls have started; the bind and user fetch
                // requests may still be running.
                LoginManager.this.notifyInitResult(true, null);
            }

            @Override
            public void onFailure(String errorMsg) {
                String TAG = LoginManager.TAG;
                String msg = "loginFailed:[errorMsg=" + errorMsg + "]";
                // loginType stays 4 here; the message is prefixed before it reaches the listeners.
                LoginManager.this.notifyInitResult(false, "用户登陆失败：" + errorMsg);
            }
        });
    }

    /**
     * Sends the WeChat profile saved under login_wx_info_detail to share/bindwechat and publishes
     * the outcome to LoginStateHolder. It returns early with true when a past bind succeeded and
     * UserViewModel already shows the user as bound. It returns early with false when no profile
     * is saved or the profile is not valid JSON.
     */
    public void bindWechatInfo(Context context) {
        String wxInfoDetail = QfqPreferencesUtil.getString(context, "login_wx_info_detail");
        boolean bindSuccess = QfqPreferencesUtil.getBoolean(context, "login_wx_info_detail_bind_success", false);
        UserInfo userInfo = UserViewModel.getInstance().getUserInfo();
        if (bindSuccess && !TextUtils.isEmpty(wxInfoDetail) && userInfo != null && userInfo.isWechatBound()) {
            LoginStateHolder.getInstance().setState(true);
            return;
        }
        if (TextUtils.isEmpty(wxInfoDetail)) {
            LoginStateHolder.getInstance().setState(false);
            return;
        }
        JSONObject infoJo = null;
        // A parse error is only printed; infoJo stays null, so the next check ends with false.
        try {
            infoJo = new JSONObject(wxInfoDetail);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (infoJo == null) {
            LoginStateHolder.getInstance().setState(false);
            return;
        }

        // Kept for the callbacks, which write them into the local user.
        String headImgUrl = infoJo.optString("headimgurl");
        String nickname = infoJo.optString("nickname");

        // optString and optInt turn missing JSON keys into empty strings, and a missing sex into
        // 0.
        HttpRequest.newPost(ApiUrls.getAppApiUrl(), "share/bindwechat").addParam("wechatId", getWeChatAppId(context))
                .addParam("openId", infoJo.optString("openid")).addParam("unionId", infoJo.optString("unionid"))
                .addParam("nickname", infoJo.optString("nickname"))
                .addParam("sex", infoJo.optInt("sex")).addParam("province", infoJo.optString("province"))
                .addParam("city", infoJo.optString("city")).addParam("headImgUrl", infoJo.optString("headimgurl"))
                .addParam("country", infoJo.optString("country")).addParam("language", infoJo.optString("language"))
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        super.onSuccess(data);
                        // Persisting the flag lets a later call skip the request once
                        // UserViewModel also shows the user as bound.
                        QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        updateUserBindInfo(headImgUrl, nickname);
                        fetchUserInfo(context);
                        LoginStateHolder.getInstance().setState(true);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        // 该微信号已绑定，无需重复绑定
                        if ("该微信号已绑定，无需重复绑定".equals(errorMsg)) {
                            updateUserBindInfo(headImgUrl, nickname);
                            LoginStateHolder.getInstance().setState(true);
                            QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        } else {// 出错时重试一次
                            // Example: a first error with retryCount 0 sets it to 1 and repeats
                            // the whole bind, re-reading the saved profile; a second error then
                            // shows a toast and publishes false.
                            if (retryCount == 0) {
                                retryCount++;
                                bindWechatInfo(context);
                            } else {
                                ToastUtil.showShortToast(context, errorMsg);
                                LoginStateHolder.getInstance().setState(false);
                            }
                        }
                        String TAG = LoginManager.TAG;
                        String msg = "bindWechatInfoError memberId:" + AdHelper.getDeviceToken() + " error:" + errorMsg;
                        // Every error, including the already-bound case, is sent as a wechatLogin
                        // statistics event with the device token.
                        QfqStatistics.create("wechatLogin")
                                .params("login_state", "memberId:" + AdHelper.getDeviceToken() + " error:" + errorMsg)
                                .send();
                    }
                });
    }

    /**
     * Edits the current UserViewModel user in place; does nothing when there is none.
     */
    private void updateUserBindInfo(String headImgUrl, String nickname) {
        if (UserViewModel.getInstance().getUserInfo() != null) {
            UserViewModel.getInstance().getUserInfo().wechatBound = 1;
            UserViewModel.getInstance().getUserInfo().icon = headImgUrl;
            UserViewModel.getInstance().getUserInfo().nickname = nickname;
        }
    }

    /**
     * Clears per-run state for init; excludedIds, config and initCallback are kept.
     */
    private void resetState() {
        callbacks.clear();
        initResult = null;
        loginType = 0;
        retryCount = 0;
        permissionGranted = false;
        user = null;
        loginListener = null;
    }

    /**
     * Starts the SDK through AdSdk.initSdk only in the main process, only while permissionGranted
     * is false and only when the request client is not ready. Clearing initResult makes
     * addCallback queue listeners until the new result arrives.
     */
    public void startInit(Context context) {
        if (!AppInfoUtils2.isMainProcess(context)) {
            return;
        }
        if (permissionGranted) {
            return;
        }
        if (initCallback == null) {
            throw new IllegalArgumentException();
        }
        if (RequestHolder.getClient().isReady()) {
            return;
        }
        permissionGranted = true;
        initResult = null;
        AdSdk.initSdk(initCallback);
    }

    public static void updatePrivacyState(boolean agreed) {
        // Calls CryptoUtil.init and then release, in that order.
        CryptoUtil.init();
        CryptoUtil.release();
    }

    public void init(Application context, AdConfig2 config) {
        // The statistics and event reporters are set up in every process; everything after the
        // process check runs only in the main one.
        QfqStatistics.init(new StatisticsLoaderImpl());
        QfqReportEvent.init(new EventReporter());
        if (!AppInfoUtils2.isMainProcess(context)) {
            return;
        }
        if (config == null) {
            throw new IllegalArgumentException();
        }
        this.resetState();
        this.observeAppLifecycle();
        this.config = config;
        if (TextUtils.isEmpty(config.getAppKey())) {
            // Falls back to the app_name string resource when no app key is set.
            this.config.setAppKey(context.getString(AppResources.string.app_name));
        }
        // config stores the resolved channel as its oaid, and initQfqSdk later sends it as the app
        // channel.
        this.config.setOaid(resolveChannel(context));
        // Manifest meta-data, when present, overrides the default channel and the app id.
        String channel = AppInfoUtils2.getMetaData(context, "QFQ_APP_ID");
        if (!TextUtils.isEmpty(channel)) {
            this.config.setDefaultChannel(channel);
        }
        String key = AppInfoUtils2.getMetaData(context, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(key)) {
            this.config.setAppId(key);
        }
        // Ads are set up with the completed config before initCallback is built, so this step does
        // not use that callback.
        SdkInitializer.initAds(context, this.config.getConfig(context));
        this.initCallback = new AdCallback() {
            @Override
            public void onSuccess() {
                // A registered loginListener takes over the whole sign-in. Otherwise the
                // stored-openId flow runs when consent is given and either the primary feature is
                // on or the config is not full screen; any other case logs in with a null token.
                // WeChat mini program launching is installed after every branch.
                if (LoginManager.this.loginListener != null) {
                    LoginManager.this.loginListener.onComplete();
                } else if (LoginManager.this.config.isConsentGiven()
                        && (ConfigFacade.isPrimaryFeatureEnabled() || !LoginManager.this.config.isFullScreen())) {
                    LoginManager.this.chooseLoginFlow(context);
                } else {
                    LoginManager.this.loginWithWechat(context, null);
                }
                LoginManager.initWeChat(context);
            }

            @Override
            public void onError(int errCode, String errorMsg) {
                // Error code 40004 is handled exactly like success; any other code resets
                // loginType to 0 and reports failure.
                if (errCode == 40004) {
                    String TAG = LoginManager.TAG;
                    String msg = "skip onQfqInitFailed:[errorMsg=" + errorMsg + "]";
                    onSuccess();
                } else {
                    LoginManager.this.loginType = 0;
                    String TAG = LoginManager.TAG;
                    String msg = "onQfqInitFailed:[errorMsg=" + errorMsg + "]";
                    LoginManager.this.notifyInitResult(false, "SDK初始化失败：" + errorMsg);
                }
            }
        };

        // Decides whether startInit may start the SDK later; initSdk refreshes it again.
        this.permissionGranted = hasPermission(context);
        String msg = "init:[permissionFlag=" + permissionGranted + "]";
    }

    public void initSdk(Application application) {
        // Does nothing outside the main process or after a successful result. It returns without
        // starting when PermissionUtil still reports no permission.
        if (AppInfoUtils2.isMainProcess(application) && !isInitSuccess()) {
            permissionGranted = hasPermission(application);
            String msg = "initSdk permissionFlag:" + (permissionGranted ? "开始sdk初始化" : "隐私协议");
            if (!permissionGranted) {
                return;
            }
            if (config == null || initCallback == null) {
                throw new IllegalArgumentException();
            }
            // Cleared so listeners added while the SDK starts are queued rather than answered with
            // an old failure.
            initResult = null;
            AdSdk.init(application, config.getConfig(application), initCallback);
        }
    }

    private static boolean hasPermission(Context context) {
        return PermissionUtil.hasPermissions(context);
    }

    /**
     * Logs in with a null token when the current account id is in excludedIds and with the stored
     * openId otherwise; an empty set always takes the openId path.
     */
    private void chooseLoginFlow(Context context) {
        //判断是否在关联对列
        boolean relatedId = false;
        if (excludedIds.size() != 0) {
            for (String item : excludedIds) {
                if (item.equals(AdHelper.getAccountId())) {
                    relatedId = true;
                    break;
                }
            }
        }
        if (relatedId) {
            loginWithWechat(context, null);
        } else {
            loginWithOpenId(context);
        }
    }

    public void loginWithOpenId(Context context) {
        String openId = QfqPreferencesUtil.getString(context, "login_wx_openid", "");
        // With no stored openId no request is made: loginType becomes 1 and failure is reported.
        if (TextUtils.isEmpty(openId)) {
            loginType = 1;
            notifyInitResult(false, "微信自动登陆失败,本地没有openId");
        } else {
            loginWithWechat(context, openId);
        }
    }

    public void clearWechatLoginInfo(Context context) {
        // Removing the bind-success flag as well means the next bindWechatInfo posts the profile
        // again.
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
    }

    public void logout(Context context, boolean logoutCloseAccount) {
        // Stores an empty openId, so a later loginWithOpenId reports failure instead of logging
        // in. It then resets the result fields and opens the splash screen; listeners, user and
        // excludedIds are not cleared.
        QfqPreferencesUtil.putString(context, "login_wx_openid", "");
        if (logoutCloseAccount) {
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);
        }
        initResult = null;
        loginType = 0;
        retryCount = 0;
        SplashManager.launchSplash(context);
    }


    public void notifyInitResult(boolean result, String msg) {
        this.initResult = result;
        String info = "notifySdkInitResult:[success=" + result + "]-[message=" + msg + "]-" + Thread.currentThread().getName();
        // Each listener gets onMessage before onResult. Listeners are dropped only after a
        // success, so after a failure they stay registered and hear the next result too.
        for (ResultListener callback : callbacks) {
            callback.onMessage(msg);
            callback.onResult(result);
        }
        if (result) {
            String info2 = "clear Callback:" + Thread.currentThread().getName();
            callbacks.clear();
        }
    }

    private static String resolveChannel(Context context) {
        // Uses the UMENG_CHANNEL meta-data. Example: a value of 0 becomes "0", and a non-empty
        // channel from HumeSDK then replaces it; any other value, including null, is returned as
        // is.
        String channel = getUmengChannel(context);
        if ("0".equals(channel)) {
            String humeChannel = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(humeChannel)) {
                channel = humeChannel;
            }
        }
        return channel;
    }

    public void addCallback(ResultListener listener) {
        // When a result is already known the listener is answered at once. After a success it is
        // not stored; after a failure it is also queued for the next result. A listener already in
        // the list, by equals, is not added twice.
        if (initResult != null) {
            listener.onResult(isInitSuccess());
            if (isInitSuccess()) {
                return;
            }
        }
        if (!this.callbacks.contains(listener)) {
            String msg = "addCallback:" + Thread.currentThread().getName();
            this.callbacks.add(listener);
        }
    }

    public void addExcludedIds(Set<String> excludedIds) {
        this.excludedIds.addAll(excludedIds);
    }

    public UserInfo getUserInfo() {
        return this.user;
    }

    public AdConfig2 getConfig() {
        return this.config;
    }

    public void setLoginListener(VoidCallback listener) {
        this.loginListener = listener;
    }

    public byte getLoginType() {
        return this.loginType;
    }

    public boolean isInitSuccess() {
        // A null value (no result yet) and false both read as not successful.
        return this.initResult != null && this.initResult;
    }

    public static boolean isLoggedIn() {
        // Reads the foreground flag: true only after an ON_START with no later ON_STOP.
        Boolean isFg = loginLiveData.getValue();
        return isFg != null && isFg;
    }

    public boolean isLoginStateValid() {
        // True for types 1, 2 and 3, which include the no-openId and failure states; 0 and 4 give
        // false.
        return this.loginType == 1 || this.loginType == 2 || this.loginType == 3;
    }

    private static String getUmengChannel(Context context) {
        String channel;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // String.valueOf turns a missing key into the text "null" and a numeric value into its
            // digits; any exception, such as absent meta-data, yields null.
            channel = String.valueOf(appInfo.metaData.get("UMENG_CHANNEL"));
        } catch (Exception e) {
            channel = null;
            String msg = "获取友盟渠道失败:" + e.getMessage();
        }
        return channel;
    }

    private void checkMemberPlatform() {
        JSONObject params = config.getExtraParams();
        // Runs only when the extra params set needPlatformFlag; the member flag is sent unless
        // MMKV already holds true under the key built from the package label.
        if (params != null && params.optBoolean("needPlatformFlag")) {
            String platform = QfqStringUtil.format("platform=%s", AdHelper.getPackageLabel());
            boolean platformFlag = MMKV.defaultMMKV().decodeBool("KEY_MEMBER_FLAG_PREFIX_" + platform, false);
            if (!platformFlag) {
                UserViewModel.getInstance().setMemberFlag(100, platform, ResultForwarder.INSTANCE);
            }
        }
    }

    private void initQfqSdk() {
        // Refreshes the existing SDK info, if there is one, with the current channel, flavor,
        // build and ids. It then builds a complete new one, hands it to QfqBaseInitializer and
        // stores its JSON in MMKV under QfqSdkInfo.
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        if (sdkInfo != null) {
            sdkInfo.setAppChannel(config.getOaid());
            sdkInfo.setTurn(ConfigFacade.getFlavorId());
            sdkInfo.setAdTurn(ConfigFacade.getBuildNumber());
            sdkInfo.setAppOpen(ConfigFacade.isPrimaryFeatureEnabled());
            sdkInfo.setMemberId(AdHelper.getDeviceToken());
            sdkInfo.setCsjId(AdHelper.getAdToken());
            sdkInfo.setAdPopConfirm(AdHelper.isNetworkAvailable());
        }

        QfqSdkInfo info = new QfqSdkInfo();
        info.setDebug(config.isSandbox());
        info.setAppId(config.getDefaultChannel());
        info.setAppName(config.getAppKey());
        info.setAppChannel(config.getOaid());
        info.setTurn(ConfigFacade.getFlavorId());
        info.setAdTurn(ConfigFacade.getBuildNumber());
        info.setAppOpen(ConfigFacade.isPrimaryFeatureEnabled());
        info.setMemberId(AdHelper.getDeviceToken());
        info.setCsjId(AdHelper.getAdToken());
        info.setLogEnabled(config.isAdEnabled());
        // These extras are written into config before getExtraParams is read, so the custom config
        // carries them.
        config.putExtraParam("teenagerMode", config.isDebugMode());
        config.putExtraParam("deviceId", AdHelper.getUserName());
        info.setCustomConfig(config.getExtraParams());
        info.setQfqAdLoader(new AdLoaderImpl());
        info.setQfqDataLoader(new ConfigDataLoader());
        info.setQfqNetworkLoader(new NetworkLoader());
        info.setQfqConfigInterfaceLoader(new ConfigInterfaceLoader());
        info.setAdPopConfirm(AdHelper.isNetworkAvailable());
        QfqBaseInitializer.notifySdkInitSuccess(info);
        MMKV.defaultMMKV().encode("QfqSdkInfo", QfqStringUtil.toJson(info));
    }

    public void fetchUserInfo(Context context) {
        // An asynchronous GET of v1/getuser; a null result leaves the current user unchanged, and
        // errors go to the base callback.
        HttpRequest.newGet(ApiUrls.getAppApiUrl(), "v1/getuser").execute(new HttpRequest.JsonCallback<UserInfo>(UserInfo.class) {
            @Override
            public void onSuccess(UserInfo data) {
                super.onSuccess(data);
                if (data != null) {
                    UserViewModel.getInstance().setUserInfo(data);
                }
            }
        });
    }

    public void bindShareCode(Context context) {
        UserInfo userInfo = UserViewModel.getInstance().getUserInfo();
        // Posts the share code only for a personalized config and a new member who has none yet,
        // and only when a code can be read. On success it writes the code into whichever user
        // UserViewModel holds at that moment.
        if (this.config.isPersonalized() && userInfo != null && userInfo.isNewMember && TextUtils.isEmpty(userInfo.shareCode)) {
            String shareCode = AppInfoUtils2.getShareCode(context);
            if (!TextUtils.isEmpty(shareCode)) {
                HttpRequest.newPost(ApiUrls.getAppApiUrl(), "v1/bindsharecode").addParam("shareCode", shareCode).execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        super.onSuccess(data);
                        UserViewModel.getInstance().getUserInfo().shareCode = shareCode;
                    }
                });
            }
        }
    }
}

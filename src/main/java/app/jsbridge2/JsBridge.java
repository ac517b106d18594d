/*
 * Exposes methods to page script through @JavascriptInterface so a web page can preload and show
 * ads, bind or authorize payment platforms, read device details, switch tabs and open screens.
 * Most calls that touch the UI are moved onto the UI thread with runOnActivity, which drops the
 * work when the activity is finishing or destroyed. Results go back to the page as
 * "javascript:..." strings passed to the TaskCallback given at construction, mostly through its
 * onError method. Ad placements travel through onResult, and back-press registration travels
 * through onStart and onComplete. The host is read from activityRef and fragmentRef, and a live
 * fragment is preferred over the activity.
 */
package app.jsbridge2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import app.usersetting.ui.UserSettingActivity;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.login.LoginManager;
import app.home.settings.PermissionActivity;
import app.ads2.AdLauncher;
import app.sdk.component.debug.TestActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads5.AdCache;
import app.ads5.ToastUtil;

import app.net2.ServiceManager;

import app.ads.init.AdSdkManager;

import app.util7.AppConfig;
import app.webview.WebPageConfig;

import app.listener.TaskCallback;

import app.web.WebBridge;

import app.ads6.AdHelper;

import ads.model.AdPlacement;

import ads.popup.AdSlotBuilder;

import app.update.UpdateManager;

import ad.config.AdConfig2;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class JsBridge extends WebBridge {

    private final String eventName = "JsEvent";
    /**
     * Receives every script string and ad placement sent back to the page; most senders check it
     * for null before use.
     */
    private TaskCallback jsInvoker;

    /**
     * JSON built by the first getDeviceInfo call and returned unchanged afterwards, so values read
     * once are reused for the life of this bridge.
     */
    private String deviceInfoCache;

    public JsBridge(Activity activity, TaskCallback jsInvoker) {
        super(activity);

        this.jsInvoker = jsInvoker;
    }

    /**
     * Passes the fragment's activity at construction; getActivity and getContext later prefer the
     * fragment while its reference is still alive.
     */
    public JsBridge(Fragment fragment, TaskCallback jsInvoker) {
        super(fragment.getActivity(), fragment);

        this.jsInvoker = jsInvoker;
    }

    @JavascriptInterface
    public void cacheVideo(String slotId) {
        AdCache.loadVideo(getActivity(), slotId);
    }

    /**
     * Expects a JSON placement; a null parse result, or a placement missing adCode or adType, is
     * ignored without a reply, otherwise the placement reaches jsInvoker.onResult on the UI
     * thread.
     */
    @JavascriptInterface
    public void loadAdvertViewInPos(String json) {
        AdPlacement data = QfqStringUtil.fromJson(json, AdPlacement.class);
        if (data != null && !TextUtils.isEmpty(data.adCode) && !TextUtils.isEmpty(data.adType)) {
            runOnActivity(activity -> showAdvertView(data, activity));
        }
    }

    /**
     * Accepts either a JSON placement or a bare adType string; parseAndShowAdvert decides which.
     */
    @JavascriptInterface
    public void closeAdvertViewInPos(String json) {
        runOnActivity(activity -> parseAndShowAdvert(json, activity));
    }

    @JavascriptInterface
    public String getDeviceInfo() {
        // The cached JSON is tested for emptiness, so a build that produced an empty string would
        // be repeated on the next call.
        if (!TextUtils.isEmpty(deviceInfoCache)) {
            return deviceInfoCache;
        }

        Map<String, Object> deviceInfo = new HashMap<>();
        deviceInfo.put("manufacturer", Build.MANUFACTURER);
        deviceInfo.put("brand", Build.BRAND);
        deviceInfo.put("model", Build.MODEL);
        deviceInfo.put("device", Build.DEVICE);
        deviceInfo.put("supportAbi", Build.SUPPORTED_ABIS);

        // Screen size, density, notch data and channel values are all read from the current
        // activity and config at the moment the cache is first filled.
        deviceInfo.put("screenHeight", QfqDensityUtil.getScreenHeight(activityRef.get()));
        deviceInfo.put("screenWidth", QfqDensityUtil.getScreenWidth(activityRef.get()));

        deviceInfo.put("density", activityRef.get().getResources().getDisplayMetrics().density);
        deviceInfo.put("notchBarHeight", AdHelper.getStatusBarHeight(activityRef.get()));
        deviceInfo.put("isNotch", AdHelper.hasNotch(activityRef.get()));
        deviceInfo.put("debug", LoginManager.getInstance().getConfig().isDebugMode());
        deviceInfo.put("channel", LoginManager.getInstance().getConfig().getChannel());
        deviceInfo.put("reallyChannel", AdHelper.getAccountId());
        deviceInfo.put("umengChannel", AppConfig.getConfigValue(getContext(), "UMENG_CHANNEL"));
        deviceInfo.put("checkedPrivacyChannel", LoginManager.getInstance().getConfig().isChannelAllowed());

        deviceInfoCache = QfqStringUtil.toJson(deviceInfo);
        return deviceInfoCache;
    }

    /**
     * Reports a video ad outcome, for example success with a null message becomes
     * javascript:openVideoAd(1, ""); the message is placed between the quotes as it is.
     */
    private void notifyOpenVideoAd(boolean success, String errMsg) {
        if (jsInvoker != null) {
            jsInvoker.onError(String.format("javascript:openVideoAd(%d, \"%s\")", success ? 1 : 0, errMsg == null ? "" : errMsg));
        }
    }

    @JavascriptInterface
    public void cacheFullscreen(String slotId) {
        AdCache.loadFullscreen(getActivity(), slotId);
    }

    @JavascriptInterface
    public void cacheFeed(String slotId) {
        AdCache.loadFeed(getActivity(), slotId);
    }

    @JavascriptInterface
    public void cacheInteraction(String slotId) {
        AdCache.loadInteraction(getActivity(), slotId);
    }

    /**
     * The second argument is used as a fullscreen slot id, so one call preloads both a video and a
     * fullscreen ad.
     */
    @JavascriptInterface
    public void cacheMixVideo(String videoSlotId, String extra) {
        AdCache.loadVideo(getActivity(), videoSlotId);
        AdCache.loadFullscreen(getActivity(), extra);
    }

    /**
     * Only the exact string "1" turns on the loading dialog; any other value, including null,
     * turns it off.
     */
    @JavascriptInterface
    public void logout(String showLoadingDialog) {
        if (isActivityGone()) {
            return;
        }
        LoginManager.getInstance().logout(getActivity(), "1".equals(showLoadingDialog));
    }

    /**
     * Integer.valueOf throws NumberFormatException for a non-numeric type, and Boolean.valueOf is
     * true only for "true" in any case, so "1" means false here.
     */
    @JavascriptInterface
    public void loadIntAd(String type, String slotId, String show) {
        if (isActivityGone()) {
            return;
        }
        AdLauncher.loadInteractionAdSimple(getActivity(), Integer.valueOf(type), slotId, Boolean.valueOf(show));
    }

    @JavascriptInterface
    public void showPodAd(String slotId) {
        if (isActivityGone()) {
            return;
        }
        AdLauncher.preloadAd(getActivity(), slotId, true);
    }

    /**
     * Returns an empty string when the ad SDK has no config yet.
     */
    @JavascriptInterface
    public String getAdPlatformStr() {
        AdConfig2.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        return adConfig == null ? "" : adConfig.getPlatform_str();
    }

    /**
     * "wechat" and "xcx" go through bindPlatform with the dialog flag on, so the page hears back
     * through onBindWechatCallback's afterBindAuthPlatform branch with an empty message. Any other
     * platform is authorized directly and reports its own message through
     * notifyAuthPlatformResult.
     */
    @JavascriptInterface
    public void bindAuthPlatform(String mPlatform) {
        runOnActivity((activity) -> {
            if (ServiceManager.getPayService() == null) {
                jsInvoker.onError("javascript:afterBindAuthPlatform(\"0\",\"没有配置认证服务,请联系开发人员\")");
                return;
            }

            if (TextUtils.isEmpty(mPlatform)) {
                jsInvoker.onError("javascript:afterBindAuthPlatform(\"0\",\"不支持平台\")");
                return;
            }

            switch (mPlatform) {
                case "wechat":
                case "xcx":
                    bindPlatform(activity, mPlatform, true, "afterBindAuthPlatform");
                    break;
                default:
                    ServiceManager.getPayService().authorizePlatform(activity, mPlatform, (success, errMsg) -> {
                        notifyAuthPlatformResult(success, errMsg);
                    });
                    break;
            }
        });
    }

    /**
     * Uses the default locale, and a null message is formatted as the text null, for example
     * (false, null) gives afterBindAuthPlatform("0","null").
     */
    private void notifyAuthPlatformResult(boolean success, String errMsg) {
        jsInvoker.onError(String.format("javascript:afterBindAuthPlatform(\"%s\",\"%s\")", success ? "1" : "0", errMsg));
    }

    /**
     * A null callback name sends the result to bindWechatResult(1 or 0).
     */
    @Deprecated
    @JavascriptInterface
    public void bindWechat() {
        runOnActivity((activity -> {
            bindPlatform(activity, "wechat", true, null);
        }));
    }

    /**
     * With the dialog flag off, bindPlatform only queries status, using type 1 for wechat.
     */
    @Deprecated
    @JavascriptInterface
    public void bindWechatOnly() {
        runOnActivity((activity -> {
            bindPlatform(activity, "wechat", false, null);
        }));
    }

    /**
     * Reads platform, showWithdrawDialog and funName from the JSON. Invalid JSON falls back to
     * wechat, true and no callback name. optString returns an empty string when funName is
     * missing, which also routes the reply to bindWechatResult.
     */
    @JavascriptInterface
    public void bindWechatV2(String jsonObject) {
        runOnActivity((activity -> {
            JSONObject json = null;
            try {
                json = new JSONObject(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            String plat = "wechat";
            if (json != null) {
                plat = json.optString("platform", "wechat");
            }

            boolean needWithdrawRedDialog = true;
            if (json != null) {
                needWithdrawRedDialog = json.optBoolean("showWithdrawDialog", true);
            }
            bindPlatform(activity, plat, needWithdrawRedDialog, json != null ? json.optString("funName") : null);
        }));
    }

    /**
     * An empty platform defaults to wechat. With the dialog flag on, the pay service authorizes
     * the platform. With it off, only the authorization status is queried. Both paths, and a
     * missing pay service, end in onBindWechatCallback.
     */
    public void bindPlatform(Activity activity, String plat, boolean needWithdrawRedDialog, String funName) {
        if (TextUtils.isEmpty(plat)) {
            plat = "wechat";
        }
        if (ServiceManager.getPayService() == null) {
            onBindWechatCallback(false, "没有配置认证服务,请联系开发人员", funName);
            return;
        }
        if (needWithdrawRedDialog) {
            ServiceManager.getPayService().authorizePlatform(activity, plat, (success, msg) -> {
                onBindWechatCallback(success, msg, funName);
            });
        } else {
            // authorization type: 3 for the mini program, 1 otherwise
            int type = 1;
            if ("xcx".equals(plat)) {
                type = 3;
            }
            ServiceManager.getPayService().queryStatus(activity, type, (success, msg) -> {
                handleAuthPlatformResult(funName, success, msg);
            });
        }
    }

    /**
     * Only reorders the arguments for onBindWechatCallback.
     */
    private void handleAuthPlatformResult(String callbackFunName, boolean success, String errMsg) {
        onBindWechatCallback(success, errMsg, callbackFunName);
    }

    @JavascriptInterface
    public void checkUpdate() {
        runOnActivity((activity -> {
            UpdateManager.getInstance().checkUpdate(activity, true);
        }));
    }

    /**
     * Always shows a toast first, with a fixed success text or the error message. An empty name or
     * "bindWechatResult" calls bindWechatResult(1 or 0). "afterBindAuthPlatform" receives the flag
     * and an empty message. Any other name is called with a JSON object holding result "1" or "0".
     * Locale.ENGLISH keeps the formatted digits ASCII on every device locale.
     */
    public void onBindWechatCallback(boolean success, String errMsg, String callbackFunName) {
        ToastUtil.showShortToast(getContext(), success ? "微信绑定成功" : errMsg);

        if (!TextUtils.isEmpty(callbackFunName) && !"bindWechatResult".equals(callbackFunName)) {
            if ("afterBindAuthPlatform".equals(callbackFunName)) {
                if (jsInvoker != null) {
                    jsInvoker.onError(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", success ? "1" : "0", ""));
                }
            } else {
                JSONObject jsonObject = new JSONObject(); // 创建JSON对象
                try {
                    jsonObject.put("result", success ? "1" : "0"); // 添加键值对
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (jsInvoker != null) {
                    jsInvoker.onError(String.format(Locale.ENGLISH, "javascript:%s(\"%s\")", callbackFunName, jsonObject.toString()));
                }
            }
        } else {
            if (jsInvoker != null) {
                jsInvoker.onError(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", success ? 1 : 0));
            }
        }
    }

    /**
     * Returns the same value as notchBarHeight in getDeviceInfo, but reads it fresh on each call.
     */
    @JavascriptInterface
    public int getNotchBarHeight() {
        return AdHelper.getStatusBarHeight(activityRef.get());
    }

    @Override
    @JavascriptInterface
    public void switchTab(String tab) {
        // Any exception raised while matching or starting an activity is swallowed, so the page
        // receives no error.
        runOnActivity((activity -> {
            try {
                if (TextUtils.isEmpty(tab)) {
                    return;
                }

                // activity names are matched by their Base64 form
                String key = tab;
                if (tab.endsWith("Activity")) {
                    key = Base64Utils.encode(tab.getBytes());
                }

                switch (key) {
                    case "QFQ_SETTING":
                        startActivity(new Intent(getContext(), UserSettingActivity.class));
                        break;
                    case "qfqInfo":
                        startActivity(new Intent(getContext(), TestActivity.class));
                        break;
                    case "QfqPermissionActivity":
                    case "QXBwQ29tcGF0UGVybWlzc2lvbkFjdGl2aXR5":
                    case "UWZxUGVybWlzc2lvbkFjdGl2aXR5":
                    case "nas7":
                    case "cancelPermission":
                        startActivity(new Intent(getContext(), PermissionActivity.class));
                        break;
                    default:
                        // Unmatched values are stored as the unencoded tab string, not the Base64
                        // key.
                        BottomTabManager.getInstance().putValue(tab);
                        break;
                }
            } catch (Exception e) {
                // ignored
            }
        }));
    }

    @Override
    @JavascriptInterface
    public void openInnerWeb(String url, String title) {
        // The second argument is the serialized WebPageConfig, marked not penetrable and carrying
        // the title; no host liveness check is made here.
        startActivityWithUrl(url, new WebPageConfig().setPenetrable(false).setTitle(title).toString(), ServiceManager.getFullScreenAdService().getWebActivityClass());
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String title) {
        if (isActivityGone()) {
            return;
        }
        // Type 0 passes the plain title and opens the web activity directly. Every other type is
        // handed to AdHelper.openAdPage on the UI thread.
        if (type == 0) {
            startActivityWithUrl(url, title, ServiceManager.getFullScreenAdService().getWebActivityClass());
        } else {
            runOnActivity((activity -> {
                openWebModuleByType(type, url, title, activity);
            }));
        }
    }

    private void openWebModuleByType(int type, String url, String title, Activity activity) {
        AdHelper.openAdPage(type, url, title, getActivity());
    }

    @JavascriptInterface
    public int getUserRegisterDay() {
        return AdHelper.getRegisterDays();
    }

    @JavascriptInterface
    public void openMixVideoAd(String slot, String extra) {
        runOnActivity(activity -> openMixVideo(slot, extra, activity));
    }

    /**
     * The two slot ids are given to the AdSlotBuilder. The outcome returns through
     * JsBridgeListener.onResponse, then notifyVideoAd, and reaches the page as openVideoAd.
     */
    private void openMixVideo(String slotVideoId, String slotFullscreenId, Activity activity) {
        ServiceManager.getAdService().loadRewardAd(new AdSlotBuilder(activity).setTitleAndSubtitle(slotVideoId, slotFullscreenId), new JsBridgeListener(this));
    }

    /**
     * Triggered by registerOnBackPressedListen; signals the host through jsInvoker.onStart, paired
     * with onComplete from finishBackPressed.
     */
    private void onRegisterBackPressed(Activity activity) {
        if (jsInvoker != null) {
            jsInvoker.onStart();
        }
    }

    @JavascriptInterface
    public void registerOnBackPressedListen() {
        this.runOnActivity((activity) -> {
            onRegisterBackPressed(activity);
        });
    }

    private void finishBackPressed(Activity activity) {
        if (jsInvoker != null) {
            jsInvoker.onComplete();
        }
    }

    @JavascriptInterface
    public void onBackPressedFinished() {
        runOnActivity(this::finishBackPressed);
    }

    /**
     * Prefers the fragment, falls back to the activity, and drops the intent without notice when
     * neither reference is alive.
     */
    public void startActivity(Intent intent) {
        if (fragmentRef != null && fragmentRef.get() != null) {
            fragmentRef.get().startActivity(intent);
        } else if (activityRef != null && activityRef.get() != null) {
            activityRef.get().startActivity(intent);
        }
    }

    /**
     * Returns the fragment's own context when a fragment is held, otherwise the activity's
     * application context.
     */
    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        } else {
            return activityRef.get().getApplicationContext();
        }
    }

    /**
     * Only the activity reference is used, even for fragment hosts. The finishing and destroyed
     * check runs when the posted task executes, not when it is posted, so work queued just before
     * the activity closes is dropped.
     */
    @Override
    public void runOnActivity(ActivityTask activityTask) {
        Activity activity = null;
        if (activityRef != null) {
            activity = activityRef.get();
        }

        if (activity != null && activityTask != null) {
            final Activity finalActivity = activity;

            activity.runOnUiThread(() -> {
                if (!finalActivity.isFinishing() && !finalActivity.isDestroyed()) {
                    if (activityTask != null) {
                        activityTask.execute(finalActivity);
                    }
                }
            });
        }
    }

    /**
     * For a fragment host, the fragment counts as gone when it is detached or its activity is
     * missing, destroyed or finishing; otherwise only the activity's state is checked.
     */
    public boolean isActivityGone() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().isDetached()
                    || fragmentRef.get().getActivity() == null
                    || fragmentRef.get().getActivity().isDestroyed()
                    || fragmentRef.get().getActivity().isFinishing();
        } else {
            return activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed();
        }
    }

    /**
     * May return null when a held fragment is no longer attached to an activity.
     */
    public Activity getActivity() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getActivity();
        } else {
            return activityRef.get();
        }
    }

    /**
     * Public entry used by JsBridgeListener to report a reward video result to the page.
     */
    public void notifyVideoAd(boolean success, String errMsg) {
        notifyOpenVideoAd(success, errMsg);
    }

    /**
     * The extra argument is ignored; the class name is matched exactly as switchTab matches tab
     * names.
     */
    @JavascriptInterface
    public void openActivity(String className, String extra) {
        switchTab(className);
    }

    private void showAdvertView(AdPlacement data, Activity activity) {
        jsInvoker.onResult(data);
    }

    /**
     * Text starting with "{" is parsed as a placement. Anything else, or a null parse, becomes a
     * new placement whose adType is the whole string, for example "banner" gives adType "banner".
     * closeAdvert is always set so the receiver hides rather than shows the ad.
     */
    private void parseAndShowAdvert(String json, Activity activity) {
        AdPlacement placement = null;
        if (json.trim().startsWith("{")) {
            placement = QfqStringUtil.fromJson(json, AdPlacement.class);
        }
        if (placement == null) {
            placement = new AdPlacement();
            placement.adType = json;
        }
        placement.closeAdvert = true;
        jsInvoker.onResult(placement);
    }
}

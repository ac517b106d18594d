/*
 * Exposes app functions to a web page's JavaScript through @JavascriptInterface methods and sends
 * results back through a WebPageCallback held by weak reference. For video ads the page passes a
 * type, an ad code and a JSON extra; dispatchVideoAd moves to the UI thread, and loadAd or
 * loadRewardAd build an AdConfig3 from these values. On an SDK error that same config goes to the
 * matching fallback loader, whose own failure ends in onLoadFailed. Other methods open dialogs and
 * pages, show toasts and overlays, encrypt parameters, send analytics, and drive refresh or APK
 * install on the hosting BrowserActivity or WebViewFragment. The constructor's callback is needed
 * by almost every method, and stopPullToRefresh also needs setPage to have been called first.
 */
package app.jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import ads.core.AdDialogs;
import ads.core.AdSdk;
import ads.core.RewardAdCallback;
import ads.core.SplashAdCallback;

import app.statusbar.StatusBarManager;

import app.ads4.ProgressListener;

import app.ads6.AdHelper;
import app.ads6.SensorsAnalyticsHelper;

import app.util10.AesHelper;
import app.util10.DeviceUtils2;
import app.util10.NavigationHelper;
import app.ads5.ToastUtil;

import app.build3.StringDecryptor;

import app.ads.init.AdSdkManager;

import app.feed.ApiUrls;

import callback.WebPageCallback;

import ad.popup.RewardTaskActivity;

import app.ad.interstitial.CaptchaDialogActivity;
import app.ad.interstitial.InterstitialAdActivity;

import app.adsdk.core.module.browser.BrowserActivity;

import app.webview.fragment.WebViewFragment;

import ad.config.AdConfig3;
import ad.config.AdActionLog;

import ad.reward.model.AdTaskInfo;

import ui.overlay.BaseOverlay;
import ui.overlay.ProgressOverlay;
import ui.overlay.TipOverlay;

/**
 * web与app交互接口类
 */

public class WebJsBridge {

    /**
     * Set only by setPage and read only by stopPullToRefresh; being weak, it does not keep the
     * fragment alive after it is destroyed.
     */
    private WeakReference<WebViewFragment> pageRef;
    /**
     * Set once in the constructor; it supplies the current Activity and receives every ad,
     * captcha, config and ready result, and findPage reuses it when the callback is itself a
     * fragment.
     */
    private WeakReference<WebPageCallback> callbackRef;

    /**
     * These static forwarders let the anonymous listeners and runnables below reach private
     * members; each only calls the matching instance method.
     */
    public static void callLoadSplashAdFallback(WebJsBridge webJsBridge, AdConfig3 adViewRequest) {
        webJsBridge.loadSplashAdFallback(adViewRequest);
    }

    public static void callLoadRewardAdFallback(WebJsBridge webJsBridge, AdConfig3 adViewRequest) {
        webJsBridge.loadRewardAdFallback(adViewRequest);
    }

    public static WebViewFragment getPage(WebJsBridge webJsBridge) {
        return webJsBridge.findPage();
    }

    public static void callLoadRewardAd(WebJsBridge webJsBridge, String str, String str2) {
        webJsBridge.loadRewardAd(str, str2);
    }

    public static void callLoadAd(WebJsBridge webJsBridge, String str, String str2) {
        webJsBridge.loadAd(str, str2);
    }

    /**
     * Finds the fragment through callbackRef, not pageRef; a null return means the callback is not
     * a WebViewFragment, which pullToRefreshNative and reinstallApk use to pick the Activity path
     * instead.
     */
    private WebViewFragment findPage() {
        if (callbackRef == null || !(callbackRef.get() instanceof WebViewFragment)) {
            return null;
        }
        return (WebViewFragment) callbackRef.get();
    }


    /**
     * Hands out the raw weak reference, so a caller still has to check get() itself.
     */
    public static WeakReference getCallbackRef(WebJsBridge webJsBridge) {
        return webJsBridge.callbackRef;
    }

    public void setPage(WebViewFragment webViewFragment) {
        pageRef = new WeakReference(webViewFragment);
    }


    public static Activity getActivity2(WebJsBridge webJsBridge) {
        return webJsBridge.currentActivity();
    }

    public static WeakReference getPageRef(WebJsBridge webJsBridge) {
        return webJsBridge.pageRef;
    }

    /**
     * The callback is wrapped weakly so the bridge held by the WebView does not keep the page
     * alive.
     */
    public WebJsBridge(WebPageCallback webPageCallback) {
        this.callbackRef = new WeakReference(webPageCallback);
    }

    /**
     * Asks the callback for its Activity on each call rather than caching it, so the result
     * follows the callback's current attachment.
     */
    private Activity currentActivity() {
        if (this.callbackRef != null) {
            return this.callbackRef.get().getActivity();
        }
        return null;
    }

    private void loadAd(String str, String str2) {
        String str3;
        String str4 = "";
        // An empty extra, or one that fails to parse, leaves both actionId and taskId as empty
        // strings; optString gives an empty string for a missing key, so a partial JSON only
        // blanks that field.
        if (DeviceUtils2.isNullOrEmpty(str2)) {
            str3 = str4;
        } else {
            try {
                JSONObject jSONObject = new JSONObject(str2);
                str4 = jSONObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                str3 = jSONObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
                str3 = str4;
            }
        }

        // Every request uses a fixed 1080 by 1920 accepted size and the SDK manager's config id as
        // user id.
        final AdConfig3 build = new AdConfig3.Builder().adCode(str).adViewAcceptedSize(1080, 1920).userId(AdSdkManager.getInstance().getConfigId()).actionId(str4).taskId(str3).build();
        SplashAdCallback createSplashAdFromRequest = AdSdk.getInstance().createSplashAdFromRequest(build, currentActivity());
        // When the SDK cannot build a splash ad this returns without telling the callback, unlike
        // the reward path, which reports onLoadFailed.
        if (createSplashAdFromRequest == null) {
            return;
        }
        createSplashAdFromRequest.loadSplashAd(new SplashAdCallback.SplashEventListener() {
            // Keeps the string from onAdShow so the final result carries both show and end data;
            // it stays null if the ad never showed.
            public String adShowInfo;

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdShow(String str) {
                this.adShowInfo = str;
            }

            // For splash ads the result is reported on onAdTimeout, passing its string together
            // with any earlier show data.
            @Override
            public void onAdTimeout(String str) {
                if (WebJsBridge.this.callbackRef != null) {
                    WebJsBridge.this.callbackRef.get().onAdResult(str, this.adShowInfo);
                }
            }

            @Override
            public void onError(int i, String str) {
                // 首选广告失败时改用备用广告
                WebJsBridge.callLoadSplashAdFallback(WebJsBridge.this, build);
            }
        });
    }

    /**
     * Second and last attempt for a splash ad: a null ad or an error here ends in onLoadFailed,
     * with no further retry.
     */
    private void loadSplashAdFallback(AdConfig3 adViewRequest) {
        SplashAdCallback createSplashAdFallback = AdSdk.getInstance().createSplashAdFallback(adViewRequest, currentActivity());
        if (createSplashAdFallback == null) {
            if (this.callbackRef != null) {
                this.callbackRef.get().onLoadFailed();
            }
            return;
        }
        createSplashAdFallback.loadSplashAd(new SplashAdCallback.SplashEventListener() {
            public String adShowInfo;

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdShow(String str) {
                this.adShowInfo = str;
            }

            @Override
            public void onAdTimeout(String str) {
                if (WebJsBridge.this.callbackRef != null) {
                    WebJsBridge.this.callbackRef.get().onAdResult(str, this.adShowInfo);
                }
            }

            @Override
            public void onError(int i, String str) {
                if (WebJsBridge.this.callbackRef != null) {
                    WebJsBridge.this.callbackRef.get().onLoadFailed();
                }
            }
        });
    }

    /**
     * Parses the extra the same way as loadAd; unlike loadAd, a null ad from the SDK is reported
     * at once through onLoadFailed.
     */
    private void loadRewardAd(String str, String str2) {
        String str3;
        String str4 = "";
        if (DeviceUtils2.isNullOrEmpty(str2)) {
            str3 = str4;
        } else {
            try {
                JSONObject jSONObject = new JSONObject(str2);
                str4 = jSONObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                str3 = jSONObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
                str3 = str4;
            }
        }

        final AdConfig3 build = new AdConfig3.Builder().adCode(str).adViewAcceptedSize(1080, 1920).userId(AdSdkManager.getInstance().getConfigId()).actionId(str4).taskId(str3).build();
        RewardAdCallback createRewardAd = AdSdk.getInstance().createRewardAd(build, currentActivity());
        if (createRewardAd == null) {
            if (this.callbackRef != null) {
                this.callbackRef.get().onLoadFailed();
            }
            return;
        }
        createRewardAd.setAdListener(new RewardAdCallback.AdEventListener() {
            public String adShowInfo;

            @Override
            public void onAdShow(String str) {
                this.adShowInfo = str;
            }

            @Override
            public void onError(int i, String str) {
                // 首选广告失败时改用备用广告
                WebJsBridge.callLoadRewardAdFallback(WebJsBridge.this, build);
            }

            // For reward ads the result is sent when the ad closes, pairing the close string with
            // the stored show string.
            @Override
            public void onAdClosed(String str) {
                if (WebJsBridge.this.callbackRef != null) {
                    WebJsBridge.this.callbackRef.get().onAdResult(str, this.adShowInfo);
                }
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onExpressError(int i, String str) {
            }
        });
    }

    /**
     * Last attempt for a reward ad, built from the same config, so the fallback request keeps the
     * action and task ids; its errors end in onLoadFailed.
     */
    private void loadRewardAdFallback(AdConfig3 adViewRequest) {
        RewardAdCallback createRewardAdFallback = AdSdk.getInstance().createRewardAdFallback(adViewRequest, currentActivity());
        if (createRewardAdFallback == null) {
            if (this.callbackRef != null) {
                this.callbackRef.get().onLoadFailed();
            }
            return;
        }
        createRewardAdFallback.setAdListener(new RewardAdCallback.AdEventListener() {
            // Starts as null, so a close without a prior show reports null show data.
            public String adShowInfo = null;

            @Override
            public void onAdShow(String str) {
                this.adShowInfo = str;
            }

            @Override
            public void onError(int i, String str) {
                if (WebJsBridge.this.callbackRef != null) {
                    WebJsBridge.this.callbackRef.get().onLoadFailed();
                }
            }

            @Override
            public void onAdClosed(String str) {
                if (WebJsBridge.this.callbackRef != null) {
                    WebJsBridge.this.callbackRef.get().onAdResult(str, this.adShowInfo);
                }
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onExpressError(int i, String str) {
            }
        });
    }

    @JavascriptInterface
    public static String getConfig() {
        return AdHelper.getSessionId();
    }

    @JavascriptInterface
    public boolean isAdPopConfirm() {
        return NavigationHelper.getAdPopConfirm();
    }

    /**
     * Returns the window's status bar inset when the manager supports that window and its plain
     * status bar height otherwise.
     */
    @JavascriptInterface
    public int getStatusBarHeight() {
        return StatusBarManager.getInstance().isSupported(currentActivity().getWindow()) ? StatusBarManager.getInstance().getStatusBarInset(currentActivity().getWindow()) : StatusBarManager.getInstance().getStatusBarHeight(currentActivity().getWindow());
    }

    @JavascriptInterface
    public void openWebModuleWithType(int i, String str) {
        AdHelper.openAdPage(i, str, null, currentActivity());
    }

    /**
     * Passing true does nothing; false reloads the page, posting to the WebView because JavaScript
     * interface calls arrive on a thread other than the UI thread.
     */
    @JavascriptInterface
    public void pullToRefreshNative(boolean z) {
        if (z) {
            return;
        }
        if (currentActivity() != null && (currentActivity() instanceof BrowserActivity)) {
            final BrowserActivity webPageActivity = (BrowserActivity) currentActivity();
            if (webPageActivity.getWebView() != null) {
                webPageActivity.getWebView().post(new Runnable() {

                    public void run() {
                        webPageActivity.getWebView().reload();
                    }
                });
            }
        }
        // Runs independently of the Activity branch, so both WebViews are reloaded when both
        // checks pass.
        if (findPage() != null && findPage().getWebView() != null) {
            findPage().getWebView().post(new Runnable() {

                public void run() {
                    WebJsBridge.getPage(WebJsBridge.this).getWebView().reload();
                }
            });
        }
    }

    /**
     * The two variants hand the text to different AesHelper encrypt methods; the page picks one by
     * name.
     */
    @JavascriptInterface
    public String formatParams(String str) {
        return AesHelper.encrypt(str);
    }

    @JavascriptInterface
    public String formatParams2(String str) {
        return AesHelper.encryptDefault(str);
    }

    @JavascriptInterface
    public void openDialogWithType(int i, String str, String str2) {
        NavigationHelper.showDialog(i, str, currentActivity(), str2);
    }

    /**
     * The captcha screen's outcome comes back through onCaptchaResult to the page callback.
     */
    @JavascriptInterface
    public void openCaptchaDialog() {
        CaptchaDialogActivity.start(currentActivity(), new CaptchaDialogActivity.CaptchaResultCallback() {

            @Override
            public final void onResult(boolean z, String str) {
                WebJsBridge.this.onCaptchaResult(z, str);
            }
        });
    }

    /**
     * Checks both the reference and its referent, so a cleared callback simply drops the result.
     */
    private void onCaptchaResult(boolean z, String str) {
        WebPageCallback webPageCallback;
        if (!(this.callbackRef == null || (webPageCallback = this.callbackRef.get()) == null)) {
            webPageCallback.onCaptchaResult(z, str);
        }
    }

    /**
     * Type 1 shows a short toast, where the "" prefix turns a null message into the text null;
     * types 2 and 3 attach a new ProgressOverlay to the content view and display it with that
     * type; any other type does nothing.
     */
    @JavascriptInterface
    public void showToastWithType(int i, String str) {
        if (i == 1) {
            ToastUtil.showShortToast(currentActivity(), "" + str);
        } else if (i == 2 || i == 3) {
            ViewGroup viewGroup = (ViewGroup) currentActivity().getWindow().getDecorView().findViewById(android.R.id.content);
            if (viewGroup != null) {
                BaseOverlay progressOverlay = new ProgressOverlay();
                progressOverlay.attach(viewGroup);
                progressOverlay.display(i);
            }
        }
    }

    /**
     * When DeviceUtils2.isEnabled is false no ad is loaded and the page gets onAdResult with two
     * nulls straight away.
     */
    @JavascriptInterface
    public void showVideoAdWithType(int i, String str, String str2) {
        if (!DeviceUtils2.isEnabled()) {
            if (this.callbackRef != null) {
                this.callbackRef.get().onAdResult(null, null);
            }
        } else {
            dispatchVideoAd(i, str, str2);
        }
    }

    /**
     * Type 4 loads a reward ad and type 5 a splash ad; other types and a missing Activity do
     * nothing. SDK loading runs on the UI thread.
     */
    private void dispatchVideoAd(final int type, final String adCode, final String extra) {
        if (currentActivity() != null) {
            currentActivity().runOnUiThread(new Runnable() {

                public void run() {
                    int i = type;
                    if (i == 4) {
                        WebJsBridge.callLoadRewardAd(WebJsBridge.this, adCode, extra);
                    } else if (i == 5) {
                        WebJsBridge.callLoadAd(WebJsBridge.this, adCode, extra);
                    }
                }
            });
        }
    }

    @JavascriptInterface
    public void hideLoading() {
        TipOverlay.getInstance().dismiss();
    }

    /**
     * Both arguments are ignored; the shared TipOverlay is shown on the current Activity.
     */
    @JavascriptInterface
    public void showLoading(String str, String str2) {
        TipOverlay.getInstance().show(currentActivity());
    }

    @JavascriptInterface
    public void closeDialog(String str) {
        NavigationHelper.dismissDialog(str);
    }

    /**
     * Same as the two-argument form, which passes null in place of this extra value.
     */
    @JavascriptInterface
    public void openWebModuleWithType(int i, String str, String str2) {
        AdHelper.openAdPage(i, str, str2, currentActivity());
    }

    /**
     * The call is logged first with a return code of -1, which reportAdEvent turns into an empty
     * return value. The host check and install run later on the UI thread, and install progress is
     * pushed back into the same page by loading a script string built around the str2 value and
     * the progress number.
     */
    @JavascriptInterface
    public void reinstallApk(String str, final String str2, String str3) {
        String decrypt = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        reportAdEvent(str3, decrypt, str, -1);
        // Decided once before posting, so the install target and progress page stay tied to the
        // Activity type seen at call time.
        final boolean z = currentActivity() instanceof BrowserActivity;
        // Only a page of the app's own web hosts may install; its address is read on the main thread.
        currentActivity().runOnUiThread(() -> {
            if (!isOwnPage(z ? ((BrowserActivity) currentActivity()).getWebView().getUrl() : findPage().getWebView().getUrl())) {
                return;
            }
            DeviceUtils2.installApk(z ? currentActivity() : findPage().getActivity(), str, new ProgressListener() {

                @Override
                public void onProgress(int i) {
                    if (z) {
                        ((BrowserActivity) WebJsBridge.this.currentActivity()).getWebView().loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + str2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + i + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    } else {
                        WebJsBridge.getPage(WebJsBridge.this).getWebView().loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + str2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + i + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            });
        });
    }

    /**
     * String.valueOf turns a null URL into text so Uri.parse never receives null; a URL with no
     * host gives false, and otherwise the host must equal the host of one of the two configured
     * web URLs.
     */
    private static boolean isOwnPage(String url) {
        String host = Uri.parse(String.valueOf(url)).getHost();
        return host != null && (host.equals(Uri.parse(String.valueOf(ApiUrls.getWebUrl())).getHost())
                || host.equals(Uri.parse(String.valueOf(ApiUrls.getNbWeb3Url())).getHost()));
    }

    /**
     * Builds one AdActionLog from the page's JSON: three fields become actionId, taskId and code,
     * missing keys become empty strings, and the class name, the method name str2 and parameter
     * str3 are added before it is reported.
     */
    public void reportAdEvent(String str, String str2, String str3, int i) {
        String str4;
        String str5;
        String str6;
        String str7;
        try {
            JSONObject jSONObject = new JSONObject(str);
            AdActionLog adReportEvent = AdActionLog.create();
            String str8 = "";
            if (jSONObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == null) {
                str4 = str8;
            } else {
                str4 = jSONObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            AdActionLog actionId = adReportEvent.actionId(str4);
            if (jSONObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == null) {
                str5 = str8;
            } else {
                str5 = jSONObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            AdActionLog taskId = actionId.taskId(str5);
            if (jSONObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == null) {
                str6 = str8;
            } else {
                str6 = jSONObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            AdActionLog code = taskId.code(str6);
            String decrypt = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            AdActionLog methodName = code.className(decrypt).methodName(str2).paramValue(str3);
            // The return value is empty for a negative code, one constant for a positive code and
            // another for zero; for example reinstallApk's -1 gives an empty value.
            if (i < 0) {
                str7 = str8;
            } else {
                str7 = i > 0 ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }
            methodName.returnValue(str7).report();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @JavascriptInterface
    public String getDistinctId() {
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }

    /**
     * Both flags are returned as 1 or 0 so the page gets a plain number instead of a boolean.
     */
    @JavascriptInterface
    public int getFt() {
        return AdSdkManager.getInstance().isFtEnabled() ? 1 : 0;
    }

    @JavascriptInterface
    public int getAft() {
        return AdSdkManager.getInstance().isCollectAllowed() ? 1 : 0;
    }

    /**
     * Tells the page callback that the web page has finished its own startup.
     */
    @JavascriptInterface
    public void onQfqReady() {
        WeakReference<WebPageCallback> weakReference = this.callbackRef;
        if (weakReference != null) {
            weakReference.get().onReady();
        }
    }

    /**
     * Stops the Activity's refresh indicator and, when setPage supplied a fragment, also the
     * fragment's indicator on the UI thread.
     */
    @JavascriptInterface
    public void stopPullToRefresh() {
        if (currentActivity() instanceof BrowserActivity) {
            BrowserActivity webPageActivity = (BrowserActivity) currentActivity();
            if (webPageActivity.getRefreshLayout() != null) {
                webPageActivity.getRefreshLayout().setRefreshing(false);
            }
        }
        if (this.pageRef.get() != null && (this.pageRef.get() instanceof WebViewFragment)) {
            currentActivity().runOnUiThread(new Runnable() {

                public void run() {
                    if (WebJsBridge.this.pageRef.get().getRefreshLayout() != null) {
                        WebJsBridge.this.pageRef.get().getRefreshLayout().setRefreshing(false);
                    }
                }
            });
        }
    }

    /**
     * Passes the type and data straight to the callback without checking them here.
     */
    @JavascriptInterface
    public void pullVideoWithDialog(int i, String str) {
        WeakReference<WebPageCallback> weakReference = this.callbackRef;
        if (weakReference != null) {
            weakReference.get().onVideoResult(i, str);
        }
    }

    /**
     * An empty properties string is replaced by a fixed default before parsing; the event is only
     * sent while isFtEnabled is true, and any error, bad JSON included, is ignored.
     */
    @JavascriptInterface
    public void track(String str, String str2) {
        if (TextUtils.isEmpty(str2)) {
            str2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        try {
            if (AdSdkManager.getInstance().isFtEnabled()) {
                SensorsAnalyticsHelper.track(str, new JSONObject(str2));
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * Passes true as the third argument of trackEvent2, unlike track, and sends even when
     * isFtEnabled is false; exceptions are ignored.
     */
    @JavascriptInterface
    public void trackStrict(String str, JSONObject jSONObject) {
        try {
            SensorsAnalyticsHelper.trackEvent2(str, jSONObject, true);
        } catch (Exception unused) {
        }
    }

    /**
     * Hands the page's config string to the callback unparsed.
     */
    @JavascriptInterface
    public void setupWebPageConfig(String str) {
        if (this.callbackRef != null) {
            this.callbackRef.get().updateConfig(str);
        }
    }

    /**
     * Fills an AdTaskInfo from the JSON and the page URL and passes it as an extra to
     * RewardTaskActivity; bad JSON or a missing Activity silently cancels the launch.
     */
    @JavascriptInterface
    public void openExpPopDialog(String str, String str2) {
        try {
            Intent intent = new Intent();
            AdTaskInfo adTaskInfo = new AdTaskInfo();
            adTaskInfo.jsonToObject(new JSONObject(str2));
            adTaskInfo.fromUrl = str;
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adTaskInfo);
            intent.setClass(currentActivity(), RewardTaskActivity.class);
            currentActivity().startActivity(intent);
        } catch (Exception unused) {
        }
    }

    /**
     * The flag defaults to true when the extra is empty or fails to parse, which opens
     * InterstitialAdActivity; a parsed extra without the boolean key gives false through
     * optBoolean and takes the SDK dialog path.
     */
    @JavascriptInterface
    public void openInteractionDialog(final String str, final int i, String str2) {
        String str3 = "";
        String str4 = "";
        boolean z = true;
        if (!DeviceUtils2.isNullOrEmpty(str2)) {
            try {
                JSONObject jSONObject = new JSONObject(str2);
                str4 = jSONObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                str3 = jSONObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                z = jSONObject.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (z) {
            // The interaction type, ad code and both parsed strings travel as intent extras to the
            // interstitial screen.
            Intent intent = new Intent();
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), i);
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), str);
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), str4);
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), str3);
            intent.setClass(currentActivity(), InterstitialAdActivity.class);
            currentActivity().startActivity(intent);
            return;
        }
        // SDK dialogs are created on the UI thread; the first dialog's error triggers one fallback
        // dialog built from the same config, and errors from that fallback are ignored.
        currentActivity().runOnUiThread(new Runnable() {

            public void run() {
                // Only the ad code and interaction type are set; the action and task values parsed
                // above are used only on the interstitial path.
                final AdConfig3 build = new AdConfig3.Builder().adCode(str).interactionType(i).build();
                AdDialogs createDialog = AdSdk.getInstance().createDialog(build, WebJsBridge.getActivity2(WebJsBridge.this));
                if (createDialog != null) {
                    createDialog.show(new AdDialogs.AdDialogListener() {

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onDismiss() {
                        }

                        @Override
                        public void onError(int i, String str) {
                            AdDialogs createDialogFallback = AdSdk.getInstance().createDialogFallback(build, WebJsBridge.getActivity2(WebJsBridge.this));
                            if (createDialogFallback != null) {
                                createDialogFallback.show(new AdDialogs.AdDialogListener() {

                                    @Override
                                    public void onAdClicked() {
                                    }

                                    @Override
                                    public void onAdShow() {
                                    }

                                    @Override
                                    public void onDismiss() {
                                    }

                                    @Override
                                    public void onError(int i, String str) {
                                    }
                                });
                            }
                        }
                    });
                }
            }
        });
    }
}

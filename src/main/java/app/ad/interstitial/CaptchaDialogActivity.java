/*
 * Shows a square dialog that the back key cannot close; it loads a configured captcha page into a
 * bridged WebView and reports the outcome to one static callback. start or startWithLimit stores
 * the callback and the number of failures allowed, then launches the activity. onCreate sizes the
 * layout, registers the bridge handler, logs an event and loads the page. The page reports
 * readiness and results through CaptchaJsBridge, and each result is handled on the main thread. A
 * success, or the last allowed failure, fires the callback, logs a result event and closes the
 * dialog, while a five-second timer shows a refresh panel if the page has not reported readiness.
 */
package app.ad.interstitial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

import webbridge.JsBridgeInvoker;
import webbridge.Callback;
import webbridge.WebViewBridge;

import app.ads.init.AdSdkManager;

import app.ads6.SensorsAnalyticsHelper;

import app.build3.StringDecryptor;

import app.util10.ScreenUtils2;

import app.sdk.base.AppResources;
import ad.config.AdConfig2;
import app.api.EventDispatcher;

public class CaptchaDialogActivity extends AppCompatActivity {

    /**
     * Failures allowed before the dialog gives up; used by start and whenever the intent lacks the
     * limit extra.
     */
    private static final int DEFAULT_LIMIT = 3;
    private static final String EXTRA_LIMIT = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    private WebView webView;
    private View refreshContainer;
    private int maxFailCount;
    private int failCount;

    private WebViewBridge webHelper;

    /**
     * Main-looper handler that runs the load timeout and receives results, so view and callback
     * work happens on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Shows the refresh panel when it fires; onPageReady removes it, so the panel appears only if
     * the page does not report readiness in time.
     */
    private final Runnable timeoutTask = this::showRefreshContainer;

    /**
     * Static, so every instance shares it; each start call replaces the previous callback, and
     * nothing clears it on finish.
     */
    private static CaptchaResultCallback resultCallback;

    public static void start(Context context, CaptchaResultCallback cb) {
        startWithLimit(context, DEFAULT_LIMIT, cb);
    }

    public static void startWithLimit(Context context, int limit, CaptchaResultCallback callback) {
        if (context == null) {
            return;
        }
        resultCallback = callback;
        Intent intent = new Intent(context, CaptchaDialogActivity.class);
        intent.putExtra(EXTRA_LIMIT, limit);
        // Starting an activity from a non-Activity context, such as the application, requires a
        // new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Cancels the close animation, matching the no-animation flag used at launch.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_captch_dialog);

        adjustLayoutSize();

        Intent intent = getIntent();
        if (intent != null) {
            // With no intent, maxFailCount stays 0 and the first failed attempt ends the dialog.
            maxFailCount = intent.getIntExtra(EXTRA_LIMIT, DEFAULT_LIMIT);
        }

        refreshContainer = findViewById(AppResources.id.refresh_container);
        refreshContainer.setOnClickListener(CaptchaDialogActivity.this::onRefreshClick);

        webView = findViewById(AppResources.id.web_view);
        webHelper = new WebViewBridge(this, webView);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The bridged view stays on the captcha's own host; other pages are not opened.
                AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
                // Only host parts are compared, so any path on the captcha's host is loaded in
                // place. Returning true in every case means the WebView never follows a link by
                // itself, and with no config nothing loads.
                if (config != null && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(String.valueOf(config.getCaptchaUrl())).getHost())) {
                    view.loadUrl(url);
                }
                return true;
            }
        });
        // Page calls under this handler name go to a new CaptchaJsBridge, together with the page's
        // data and reply callback.
        webHelper.registerHandler(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                (data, callback) -> httpRequest(data, callback)
        );

        sendEvent();

        // With no configured captcha URL, the result is reported as a success with null data; the
        // callback still runs afterwards because postResult defers to the handler.
        if (!loadCaptcha()) {
            postResult(true,null);
            finish();
        }
    }

    private void sendEvent() {
        JSONObject props = new JSONObject();
        SensorsAnalyticsHelper.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),props);
    }

    private boolean loadCaptcha() {
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        // All three must hold; a missing config, an empty URL or a missing WebView makes the
        // caller treat the captcha as unavailable.
        if (config != null && !TextUtils.isEmpty(config.getCaptchaUrl()) && webView != null) {
            webView.loadUrl(config.getCaptchaUrl());
            mainHandler.postDelayed(timeoutTask, 5000L);
            return true;
        }
        return false;
    }

    private void httpRequest(Map data, Callback callback) {
        // A fresh bridge is made for each call; its weak reference keeps the bridge from holding
        // the activity alive.
        JsBridgeInvoker.invokeBridgeMethod(new CaptchaJsBridge(this), data, callback);
    }

    private void adjustLayoutSize() {
        ViewGroup container = findViewById(AppResources.id.root);
        int screenWidth = ScreenUtils2.getScreenWidth(this);
        // The dialog is a square whose side is the screen width less the value returned for 60 dp;
        // on a 1080 px screen where that value is 180 px, each side is 900 px.
        int size = screenWidth - ScreenUtils2.dpToPx(this, 60.0F);

        ViewGroup.LayoutParams lp = container.getLayoutParams();
        // Wrap-content params are created only so there is an object to resize; both dimensions
        // are overwritten next.
        if (lp == null) {
            lp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.width = size;
        lp.height = size;
        container.setLayoutParams(lp);
    }

    public void onPageReady() {
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.GONE);
        }
        mainHandler.removeCallbacks(timeoutTask);
    }

    /**
     * Bridge methods may be called off the main thread, so handling is posted to the main looper
     * before the callback runs or the activity finishes.
     */
    public void postResult(boolean success, String data) {
        mainHandler.post(() -> handleResult(success, data));
    }

    private void handleResult(boolean success, String data) {
        if (success) {
            sendResultEvent(true, data);
            if (resultCallback != null) {
                resultCallback.onResult(true,data);
            }
            finish();
        } else {
            onAttemptFailed();
        }
    }

    private void onAttemptFailed() {
        failCount++;
        // With a limit of 3, the first two failures leave the dialog open for another try, and the
        // third reports failure and closes it; a limit of zero or less closes on the first
        // failure.
        if (failCount >= maxFailCount) {
            sendResultEvent(false, null);
            if (resultCallback != null) {
                resultCallback.onResult(false,null);
            }
            finish();
        }
    }
    private void sendResultEvent(boolean success, String data) {
        JSONObject props = new JSONObject();
        // Errors while building the properties are ignored, so the event is tracked with whatever
        // was added.
        try {
            props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), success);
            props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), data);
        } catch (Throwable ignored) {
        }
        SensorsAnalyticsHelper.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), props);
    }

    private void onRefreshClick(View v) {
        refreshCaptcha();
    }

    /**
     * Reloads the page, hides the panel and restarts the timeout, so the panel reappears if the
     * reload also stalls.
     */
    private void refreshCaptcha() {
        loadCaptcha();
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.GONE);
        }
        mainHandler.postDelayed(timeoutTask, 5000L);
    }

    private void showRefreshContainer() {
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Object exposed to the captcha page; each callback method looks up the activity through a
     * weak reference and does nothing once it has been collected.
     */
    public static class CaptchaJsBridge {

        private final WeakReference<CaptchaDialogActivity> activityRef;

        public CaptchaJsBridge(CaptchaDialogActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @JavascriptInterface
        public void onPageLoaded() {
            CaptchaDialogActivity activity = activityRef.get();
            if (activity != null) {
                activity.onPageReady();
            }
        }

        @JavascriptInterface
        public void notifyCaptchaResult(Boolean success, String data) {
            CaptchaDialogActivity activity = activityRef.get();
            if (activity != null) {
                activity.postResult(success,data);
            }
        }

        @JavascriptInterface
        public String doGet(String url) {
            // Returns EventDispatcher's GET response as a string straight to the page; doPost does
            // the same for POST with the given body.
            return EventDispatcher.getInstance().get(url);
        }

        @JavascriptInterface
        public String doPost(String url, String data) {
            return EventDispatcher.getInstance().post(url, data);
        }
    }

    /**
     * Left empty, so the back key neither closes the dialog nor reports a result.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Receives true with the page's data on success, or false with null once the failure limit is
     * reached.
     */
    public interface CaptchaResultCallback {
        void onResult(boolean success, String data);
    }
}

/*
 * Hosts a Tencent X5 WebView page inside an activity. startActivity packs a WebViewConfig and a
 * URL into an Intent; onCreate reads them back (or from the saved Bundle), picks a layout, wires
 * the views and clients, applies the optional WebPageUiConfig to the toolbar and status bar,
 * registers local broadcast receivers and cache listeners, and then loads the URL. Page events
 * flow through the WebViewClient and WebChromeClient set in initViews. The host callbacks
 * (onReady, onAdResult, notifyEvent, onVideoResult, updateConfig) push scripts or new UI settings
 * back into the same webView. The closing flag links closePage and onDestroy, so updateCache runs
 * from whichever comes first, not from both, and file-chooser callbacks wait in fields until
 * onActivityResult answers them.
 */
package ad.popup;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.sdk.core.AppResources;
import ad.config.WebPageUiConfig;
import ad.config.WebViewConfig;
import ad.reward.model.AdConfigInfo;
import ad.reward.model.GiftDialogModel;
import ad.reward.model.ReportPayload;
import app.ad.base.OrientationFixActivity;
import app.ad.interstitial.PullGiftDialogActivity;
import app.ad.interstitial.PullVideoDialogActivity;
import app.adsdk.core.module.js.bridge.WebCallbackBridge;
import app.ui.widget.NetworkErrorView;
import app.ui.widget.RefreshWebView2;

import ads.AdReporter;
import ads.CallbackDispatcher;
import ads.SafeHandler;

import callback.WebPageCallback;

import app.build3.StringDecryptor;

import app.ads6.AdHelper;

import app.ads4.AdHostContext;

import app.jsbridge.ShareInfo;
import app.jsbridge.WebJsBridge;

import app.ad.view.LoadingDrawable;

import app.ads.init.AdSdkManager;

import app.util10.DeviceParams;
import app.util10.DeviceUtils2;
import app.util10.Json;
import app.ads5.ToastUtil;
import app.util10.UsageAccessHelper;

import webbridge.BridgeMarker;
import webbridge.Callback;
import webbridge.HttpBridge;
import webbridge.JsBridgeInvoker;
import webbridge.StatusBarUtil;

public class WebViewActivity extends OrientationFixActivity implements WebPageCallback, AdHostContext {

    /**
     * pluginList starts empty and is filled by initViews and addPlugin. needReload and closing
     * start false, so the first onReady and the first closePage do their full work.
     */
    public WebViewActivity() {
        noopDouble(0.8454835174135292, 0.46334863F);
        pluginList = new ArrayList<>();
        noopFloat(0.3894937F);
        needReload = false;
        alwaysTrue();
        closing = false;
    }

    private SwipeRefreshLayout swipeRefreshLayout;
    private ShareInfo jsInterface;
    private WebJsBridge jsCallback;
    /**
     * MD5 hex of url, set in loadPageFromCache and used as the CallbackDispatcher key for one
     * listener and, with a prefix, for a second. It stays null when url is empty, which
     * updateCache checks before removing listeners.
     */
    private String cacheKey;
    /**
     * Set once by onReady; from then on every onResume loads a fixed URL into the webView.
     */
    private boolean needReload;
    private LoadingDrawable loadingDrawable;
    private SafeHandler handler;
    private WebPageUiConfig pageConfig;
    private Context context;
    private String url;
    private ImageView refreshView;
    private ImageView backView;
    /**
     * Last value of a request header captured in shouldInterceptRequest; shouldOverrideUrlLoading
     * sends it again as an extra header when it loads a URL itself.
     */
    private String referer;
    /**
     * Kept by setPendingRequest so that a result with request code 17 in onActivityResult can hand
     * the same payload to UsageAccessHelper again.
     */
    private ReportPayload pendingRequest;
    /**
     * Becomes true on the first closePage and is never reset; it stops closePage and onDestroy
     * from both running updateCache.
     */
    private boolean closing;
    private ImageView closeView;
    private TextView titleView;
    private RelativeLayout toolbarLayout;
    private ImageView loadingView;
    private RefreshWebView2 webView;
    private StatusBarUtil jsBridge;
    /**
     * Bridge plugins that dispatchRequest tries in list order. initViews adds an HttpBridge first,
     * and addPlugin appends others without duplicates.
     */
    private final List<BridgeMarker> pluginList;
    /**
     * Request code shared by launchImagePicker and onActivityResult; both the single-Uri and the
     * array callback are answered under this code.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;

    /**
     * Single-Uri chooser callback, filled through setUploadCallbackAboveL and answered directly in
     * onActivityResult with data.getData().
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Array chooser callback, filled through setUploadCallback and answered in
     * handleFileChooserResult.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Both receivers are created and registered in registerReceivers and unregistered in onDestroy
     * only when non-null.
     */
    private WebCallbackBridge.DownloadReceiver downloadReceiver;
    private WebCallbackBridge.WxShareResultReceiver wxShareReceiver;

    /**
     * Builds a new WebViewConfig instead of forwarding the caller's: only title and URL are
     * copied, an empty title becomes "", and orientation, the refresh, back and close buttons,
     * toolbar status and status bar color are fixed values. The built config and the raw URL are
     * stored as two extras, and the launch uses the caller's activity.
     */
    public static void startActivity(Activity activity, WebViewConfig webViewConfig) {
        Intent intent = new Intent();
        noopDouble(0.09408288038832124, 0.23875839F);
        WebViewConfig.Builder builder = new WebViewConfig.Builder();
        WebViewConfig.Builder builder1 = builder.title(Json.isEmpty(webViewConfig.getTitle()) ? "" : webViewConfig.getTitle()).url(webViewConfig.getUrl());
        noopDouble(0.9893732773193352, 0.6688879F);
        WebViewConfig.Builder builder2 = builder1.orientation(1).hasRefresh(false).hasBack(true).hasClose(false);
        noopFloat(0.7111285F);
        builder2.toolbarStatus(1).statusBarColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), builder.build());
        noopDouble(0.41482890732450595, 0.14655983F);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), webViewConfig.getUrl());
        intent.setClass(activity, WebViewActivity.class);
        alwaysTrue();
        activity.startActivity(intent);
    }

    /**
     * Attached to the network error view's reload button. It reloads the current page, and
     * onPageStarted then hides the error view again.
     */
    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWebView(WebViewActivity.this).reload();
            }

            public static float fixedFloat(double value, long seed, int count) {
                return 0.5380899F;
            }

            public static double fixedDouble(String text) {
                return 0.5282512877059456;
            }

            public static void noop(float value, boolean flag) {
            }
        };
    }


    /**
     * Opens a picker for MediaStore external images under request code 10000. If building or
     * starting the Intent throws, the method returns quietly and the stored upload callback stays
     * set.
     */
    private void launchImagePicker() {
        try {
            Intent launchIntent = new Intent();
            noopDouble(0.7527897129008096, 0.7225475F);
            launchIntent.setAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            launchIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            startActivityForResult(launchIntent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
            return;
        }
        alwaysTrue();
    }

    /**
     * Attached to the close icon, not the back icon. It runs closePage (JavaScript off, cache
     * cleanup on first call, finish) and then closeWithBottomAnim, without walking WebView
     * history.
     */
    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                closeForGoBack(WebViewActivity.this);
                fixedDouble(0.10016812221433324, 0.283794144588735);
                finishPage(WebViewActivity.this);
            }

            public static String fixedText() {
                return "";
            }

            public static double fixedDouble(double value, double other) {
                return 0.5155557259870155;
            }

            public static void noop(double value, double other) {
            }

            public static String fixedText2(double value, int count) {
                return "";
            }
        };
    }


    /**
     * Must run after setupContentView, because every findViewById here depends on the inflated
     * layout. It must also run before applyToolbarConfig, which uses toolbarLayout, titleView and
     * the button views found here.
     */
    private void initViews() {
        toolbarLayout = (RelativeLayout) findViewById(AppResources.id.toolbar_rl);
        noopDouble(0.0833038423254352, 0.13608539F);
        webView = (RefreshWebView2) findViewById(AppResources.id.tbsWebview);
        // The StatusBarUtil bridge wraps webView. Its one registered handler forwards each call to
        // dispatchRequest, which tries pluginList in order, starting with the HttpBridge added
        // here.
        jsBridge = new StatusBarUtil(getActivity(), webView);
        pluginList.add(new HttpBridge());
        jsBridge.registerHandler(StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                , (request, handler) -> dispatchRequest(request, handler));
        swipeRefreshLayout = findViewById(AppResources.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled. Only the toolbar-less branch of applyToolbarConfig can
        // switch it on.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        noopFloat(0.3806196F);
        backView = (ImageView) findViewById(AppResources.id.back_iv);
        closeView = (ImageView) findViewById(AppResources.id.close_iv);
        titleView = (TextView) findViewById(AppResources.id.title_tv);
        refreshView = (ImageView) findViewById(AppResources.id.refresh_iv);
        alwaysTrue();
        loadingView = (ImageView) findViewById(AppResources.id.loadingIv);
        // The error view is stored on the WebView before any client is set, so showLoadError in
        // both onReceivedError overloads finds it.
        webView.errorView = (NetworkErrorView) findViewById(AppResources.id.netErrorView);
        backView.setOnClickListener(createBackButtonListener());
        alwaysTrue();
        // The close icon gets the listener built by createBackClickListener, and the back icon
        // gets the one from createBackButtonListener.
        closeView.setOnClickListener(createBackClickListener());
        refreshView.setOnClickListener(createRefreshListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());
        noopDouble(0.582793509571212, 0.82156086F);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // On every finished page, including pull-to-refresh loads, this toggles the
                // bridge's loading state, hides the loading image and stops the swipe spinner.
                if (getJsBridge(WebViewActivity.this) != null) {
                    fixedDouble2();
                    WebViewActivity.getJsBridge(WebViewActivity.this).toggleLoading();
                }
                setLoadingVisible(WebViewActivity.this, View.GONE);
                getSwipeRefreshLayout(WebViewActivity.this).setRefreshing(false);
                fixedDouble2();
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, final Bitmap favicon) {
                // Shows the loading image, which setLoadingState also hides after 5000 ms. It
                // hides any earlier error view, so a successful reload clears it.
                if (getJsBridge(WebViewActivity.this) != null) {
                    fixedDouble2();
                    WebViewActivity.getJsBridge(WebViewActivity.this).toggleLoading();
                }
                setLoadingVisible(WebViewActivity.this, View.VISIBLE);
                fixedDouble();
                getWebView(WebViewActivity.this).errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                fixedLong(0.2797805186673672, false);
                // Both onReceivedError overloads end in showLoadError with the error code and the
                // failing URL, so the old and new engine callbacks show the same error view.
                getWebView(WebViewActivity.this).showLoadError(getContext(WebViewActivity.this), error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            @TargetApi(21)
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            @Nullable
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Runs for each request the page makes. When the headers contain the header named
                // by the decrypted key, its value replaces referer. No custom response is ever
                // served; the default result is returned.
                request.getUrl().toString();
                Map<String, String> headers = request.getRequestHeaders();
                fixedBoolean();
                if (headers.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    setReferer(WebViewActivity.this, headers.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs that start with neither decrypted prefix leave the WebView. They go to an
                // Intent built from a decrypted action and the URL. If no activity resolves it, a
                // short toast is shown instead. Either way, true keeps the WebView from loading
                // the URL.
                if (!url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        && !url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));
                    fixedDouble2();
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtil.showShortToast(WebViewActivity.this, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    } else {
                        fixedBoolean();
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        WebViewActivity.this.startActivity(intent);
                    }
                    return true;
                }
                fixedInt(-872405178, -7878697542885451368L);
                // Matching URLs are loaded by the WebView through this call. When referer is
                // non-empty, it is added under a decrypted header name; otherwise the header map
                // stays empty. Returning true means this loadUrl call replaces the engine's own
                // navigation.
                Map<String, String> extraHeaders = new HashMap<String, String>();
                if (!TextUtils.isEmpty(getReferer(WebViewActivity.this))) {
                    extraHeaders.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getReferer(WebViewActivity.this));
                    view.loadUrl(url, extraHeaders);
                } else {
                    fixedBoolean();
                    view.loadUrl(url, extraHeaders);
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                fixedDouble2();
                getWebView(WebViewActivity.this).showLoadError(getContext(WebViewActivity.this), errorCode, failingUrl);
            }

            public static boolean fixedBoolean() {
                return false;
            }

            public static int fixedInt(int value, long seed) {
                return -1418025926;
            }

            public static double fixedDouble() {
                return 0.14286648220509257;
            }

            public static long fixedLong(double value, boolean flag) {
                return -4203527901583407835L;
            }

            public static double fixedDouble2() {
                return 0.9568423731950708;
            }
        });
        noopDouble(0.3716918254423157, 0.83507746F);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                noopLongs(4999194107639633463L, 4906801720141187744L);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                setUploadCallback(WebViewActivity.this, filePathCallback);
                noopLongs(8289898690281991787L, -2720217183829989578L);
                openFilePicker(WebViewActivity.this);
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                setUploadCallbackAboveL(WebViewActivity.this, uploadMsg);
                noopFlags(false, 1106428894, 1655340973);
                openFilePicker(WebViewActivity.this);
            }

            // Same storage and picker launch as openFileChooser, for a two-argument form with a
            // raw ValueCallback.
            public void openFileChooserCompat(ValueCallback uploadMsg, String acceptType) {
                setUploadCallbackAboveL(WebViewActivity.this, uploadMsg);
                noopLongs(-3680026785051990059L, -3529414073233900710L);
                openFilePicker(WebViewActivity.this);
            }


            // Same storage and picker launch as openFileChooser, for the one-argument form.
            public void openFileChooserBasic(ValueCallback<Uri> uploadMsg) {
                setUploadCallbackAboveL(WebViewActivity.this, uploadMsg);
                noopLongs(-1530446134248723236L, 5705180290083126408L);
                openFilePicker(WebViewActivity.this);
            }

            public static void noopFlags(boolean flag, int count, int other) {
            }

            public static void noopLongs(long seed, long other) {
            }
        });
        noopDouble(0.49146416146228544, 0.16730624F);
        // Both JavaScript objects are added here, inside initViews, so they exist before onCreate
        // calls loadPage.
        addJsInterfaces();
    }

    /**
     * Loads url as read by readIntentExtras. onCreate calls it last, after the clients, receivers
     * and cache listeners are in place.
     */
    private void loadPage() {
        webView.loadUrl(url);
        alwaysTrue();
    }


    /**
     * Chooses the layout from the parsed config: the first layout when there is no config or no
     * toolbar section, the second when a toolbar section exists. readIntentExtras must run first,
     * because pageConfig is null until then.
     */
    private void setupContentView() {
        if (pageConfig == null || pageConfig.getToolbar() == null) {
            setContentView(AppResources.layout.qfq_activity_broswer_x5);
        } else {
            noopDouble(0.5223401431653741, 0.59289306F);
            setContentView(AppResources.layout.qfq_activity_broswer2_x5);
        }
        noopFloat(0.012300849F);
    }

    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        // Returns when the code belongs to another request or no array callback is waiting, so a
        // stale result cannot reach a cleared callback.
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || uploadMessageAboveL == null) {
            alwaysTrue();
            return;
        }
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                alwaysTrue();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        noopFloat(0.14103591F);
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        noopFloat(0.9035322F);
        // Null is passed on cancel as well, so the page's chooser request is still answered, and
        // clearing the field lets the next onShowFileChooser store a new callback.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    /**
     * Both receivers are inner classes of one WebCallbackBridge built on webView and jsInterface,
     * so they act through that bridge. They are registered with LocalBroadcastManager, so only
     * broadcasts sent through that manager in this process reach them. Each action name comes from
     * a decrypted string.
     */
    private void registerReceivers() {
        WebCallbackBridge callbackHelper = new WebCallbackBridge(webView, jsInterface);
        alwaysTrue();
        downloadReceiver = callbackHelper.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
        manager.registerReceiver(downloadReceiver, downloadFilter);
        noopDouble(0.1812937455782575, 0.5800745F);
        wxShareReceiver = callbackHelper.new WxShareResultReceiver();
        IntentFilter wxFilter = new IntentFilter();
        wxFilter.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        manager.registerReceiver(wxShareReceiver, wxFilter);
    }


    /**
     * Sets the enter and exit animations for this activity's opening. onCreate calls it right
     * after the empty-url check.
     */
    private void applyTransition() {
        overridePendingTransition(AppResources.anim.qfq_right_anim_enter, AppResources.anim.qfq_alpha_out);
        alwaysTrue();
    }

    /**
     * Restored state wins over the launch Intent, so after recreation the config JSON and url come
     * from the saved Bundle; both are read under decrypted keys. The JSON is parsed with Gson only
     * when non-empty. Otherwise pageConfig stays null and the default layout and toolbar apply.
     */
    private void readIntentExtras(@Nullable Bundle savedInstanceState) {
        noopFloat(0.479819F);
        String configJson;
        if (savedInstanceState != null) {
            configJson = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            noopDouble(0.2093806692843716, 0.55938935F);
            configJson = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        if (!DeviceUtils2.isNullOrEmpty(configJson)) {
            noopFloat(0.6526146F);
            pageConfig = new Gson().fromJson(configJson, WebPageUiConfig.class);
        }
        noopFloat(0.017822802F);
    }


    /**
     * The guarded part runs once: the first call turns JavaScript off and runs updateCache, and
     * later calls and onDestroy skip it. finish() runs on every call.
     */
    private void closePage() {
        if (!closing) {
            noopDouble(0.8189893578165005, 0.069815695F);
            closing = true;

            webView.getSettings().setJavaScriptEnabled(false);
            updateCache();
        }
        finish();
        noopFloat(0.07223958F);
    }


    /**
     * Back icon behaviour. Without pageConfig, a click does nothing. With buttonInfo, history is
     * walked back first. At the first page, the click either loads a decrypted URL (intercept flag
     * set) or closes the page. Without buttonInfo, it goes back or closes.
     */
    private View.OnClickListener createBackButtonListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (getPageConfig(WebViewActivity.this) != null) {
                    noopText2("");
                    if (getPageConfig(WebViewActivity.this).getButtonInfo() != null) {
                        if (getWebView(WebViewActivity.this).canGoBack()) {
                            getWebView(WebViewActivity.this).goBack();
                        } else {
                            noopText2("");
                            if (getPageConfig(WebViewActivity.this).getButtonInfo().isHasInterceptBackBtn()) {
                                // In intercept mode the page itself receives the back action
                                // through this fixed URL instead of the activity closing.
                                getWebView(WebViewActivity.this).loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            } else {
                                closeForGoBack(WebViewActivity.this);
                                noopText2("");
                                finishFromButton(WebViewActivity.this);
                            }
                        }
                    } else {
                        noopText2("");
                        if (getWebView(WebViewActivity.this).canGoBack()) {
                            getWebView(WebViewActivity.this).goBack();
                        } else {
                            closeForGoBack(WebViewActivity.this);
                            noopText2("");
                            finishAfterBack(WebViewActivity.this);
                        }
                    }
                }
                noopText("");
            }

            public static void noopText(String text) {
            }

            public static void noopText2(String text) {
            }
        };
    }

    /**
     * Registers two CallbackDispatcher listeners keyed by the MD5 hex of url. The plain key loads
     * a URL built from the response and the current url between decrypted fragments; the prefixed
     * key loads a fixed URL. Nothing is registered for an empty url, and cacheKey then stays null.
     * updateCache removes both listeners.
     */
    private void loadPageFromCache() {
        if (!DeviceUtils2.isNullOrEmpty(url)) {
            noopFloat(0.8157339F);
            cacheKey = DeviceParams.md5Hex(url);
            CallbackDispatcher.getInstance().addListener(cacheKey, new CallbackDispatcher.ResultCallback() {
                @Override
                public void onResult(String response) {
                    // The response text is concatenated as is between decrypted fragments, with
                    // the page url after a second fragment.
                    getWebView(WebViewActivity.this).loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + response
                            + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getUrl(WebViewActivity.this)
                            + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    fixedLong(0.4471597266908832);
                }

                public static float fixedFloat(double value, long seed, int count, String text) {
                    return 0.3808086F;
                }

                public static String fixedString(float value, String text, double other) {
                    return "";
                }

                public static long fixedLong(double value) {
                    return -8552892588362196878L;
                }
            });
            noopFloat(0.66449153F);
            CallbackDispatcher.getInstance().addListener(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + cacheKey, new CallbackDispatcher.ResultCallback() {
                @Override
                public void onResult(String response) {
                    getWebView(WebViewActivity.this).loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    fixedFloat(-74841192, "", "", 6326776702167858044L);
                }

                public static long fixedLong(String text) {
                    return -8602015587111267926L;
                }

                public static void noop(boolean flag, double value, double other, float factor) {
                }

                public static float fixedFloat(int count, String text, String other, long seed) {
                    return 0.6577615F;
                }

                public static void noop2(double value, float factor, int count, String text) {
                }
            });
        }
        noopFloat(0.5752599F);
    }

    // Hands a bridge call to the registered plugins until one of them handles it.
    private void dispatchRequest(Map request, Callback handler) {
        // If no plugin returns true from invokeBridgeMethod, the loop ends without calling the
        // handler.
        for (BridgeMarker plugin : pluginList) {
            noopDouble(0.025971580021973306, 0.14938736F);
            boolean handled = JsBridgeInvoker.invokeBridgeMethod(plugin, request, handler);
            if (handled)
                return;
            noopFloat(0.9084855F);
        }
    }

    /**
     * These static accessors let the anonymous listener and client classes reach private fields
     * through an explicit activity argument.
     */
    public static RefreshWebView2 getWebView(WebViewActivity getWebView) {
        return getWebView.webView;
    }

    /**
     * Runs closePage, the same closing step the back key and the close icon use.
     */
    public static void closeForGoBack(WebViewActivity closeForGoBack) {
        closeForGoBack.closePage();
    }

    /**
     * finishPage, finishFromButton and finishAfterBack all call closeWithBottomAnim; they differ
     * only in which listener uses them.
     */
    public static void finishPage(WebViewActivity finishPage) {
        finishPage.closeWithBottomAnim();
    }

    public static void finishFromButton(WebViewActivity finishPageFromButton) {
        finishPageFromButton.closeWithBottomAnim();
    }

    public static void finishAfterBack(WebViewActivity finishPageAfter) {
        finishPageAfter.closeWithBottomAnim();
    }

    public static StatusBarUtil getJsBridge(WebViewActivity getJsBridge) {
        return getJsBridge.jsBridge;
    }

    // Placeholder helpers; they return fixed values that callers ignore.
    public static double noopDouble(double value, float factor) { return 0.9563940620629832;}

    /**
     * Writes referer and returns the same value, so the caller may ignore the result.
     */
    public static String setReferer(WebViewActivity setReferer, String referer) { setReferer.referer = referer; return referer;}

    /**
     * Stores the callback in uploadMessage, the single-Uri slot that onActivityResult answers with
     * data.getData().
     */
    public static ValueCallback setUploadCallbackAboveL(WebViewActivity activity, ValueCallback setUploadCallbackAboveL) { activity.uploadMessage = setUploadCallbackAboveL; return setUploadCallbackAboveL;}

    /**
     * Stores the callback in uploadMessageAboveL, the array slot answered by
     * handleFileChooserResult.
     */
    public static ValueCallback setUploadCallback(WebViewActivity activity, ValueCallback setUploadCallback) { activity.uploadMessageAboveL = setUploadCallback; return setUploadCallback;}

    public static String getReferer(WebViewActivity getReferer) { return getReferer.referer;}

    /**
     * Forwards to setLoadingState with a View visibility constant, such as View.VISIBLE or
     * View.GONE.
     */
    public static void setLoadingVisible(WebViewActivity setLoadingVisible, int i) {setLoadingVisible.setLoadingState(i);}

    public static void openFilePicker(WebViewActivity activity) { activity.launchImagePicker();}

    /**
     * Refresh icon: spins the clicked view with a rotation animation loaded through the context
     * field, which onCreate sets to this, then reloads the current page.
     */
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation refreshAnimation = AnimationUtils.loadAnimation(getContext(WebViewActivity.this), AppResources.anim.qfq_360_anim_rotate);
                fixedBoolean(687176975);
                v.startAnimation(refreshAnimation);
                getWebView(WebViewActivity.this).reload();
            }

            public static boolean fixedBoolean(int count) {
                return false;
            }

            public static double fixedDouble() {
                return 0.41092575658846064;
            }

            public static float fixedFloat(float value) {
                return 0.634376F;
            }

            public static String fixedText() {
                return "";
            }
        };
    }

    /**
     * Always returns true; callers ignore the result.
     */
    public static boolean alwaysTrue() { return true; }

    public static SwipeRefreshLayout getSwipeRefreshLayout(WebViewActivity activity) { return activity.swipeRefreshLayout;}

    public static WebPageUiConfig getPageConfig(WebViewActivity activity) { return activity.pageConfig;}

    /**
     * Returns the context set in onCreate, which is null only before onCreate runs.
     */
    public static Context getContext(WebViewActivity getContext) { return getContext.context;}

    public static String getUrl(WebViewActivity getUrl) { return getUrl.url;}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        noopFloat(0.13490438F);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (uploadMessage == null && uploadMessageAboveL == null)
                return;
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (uploadMessageAboveL != null) {
                noopDouble(0.6416200186771743, 0.613108F);
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
            noopFloat(0.69416946F);
        } else if (requestCode == 17) {
            setPendingRequest(pendingRequest);
        }
    }


    @Override
    public void onBackPressed() { closePage();}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noopFloat(0.70976824F);
        context = this;
        jsInterface = new ShareInfo(this);
        jsCallback = new WebJsBridge(this);
        handler = new SafeHandler();
        alwaysTrue();
        readIntentExtras(savedInstanceState);
        if (DeviceUtils2.isNullOrEmpty(url)) {
            finish();
            alwaysTrue();
            return;
        }
        applyTransition();
        noopFloat(0.90721655F);
        setupContentView();
        initViews();
        applyToolbarConfig(pageConfig);
        noopFloat(0.8639697F);
        // A recreated activity without a token from AdSdkManager is finished, but finish() does
        // not return, so setup below continues. Receivers and listeners are still registered and
        // later cleared in onDestroy.
        if (savedInstanceState != null && AdSdkManager.getInstance().getToken2() == null) {
            finish();
        }
        registerReceivers();
        alwaysTrue();
        loadPageFromCache();
        loadPage();
    }

    /**
     * VISIBLE builds one LoadingDrawable on first use, starts it and posts a hide through handler
     * after 5000 ms. Each VISIBLE call posts its own hide, so an earlier post can cut a newer
     * showing short: shown at 0 s and again at 3 s, the image hides at 5 s. Other values stop the
     * drawable, and any exception, including stop() before a drawable exists, is printed and
     * ignored.
     */
    private void setLoadingState(int visibility) {
        try {
            loadingView.setVisibility(visibility);
            if (loadingView.getVisibility() == View.VISIBLE) {
                noopFloat(0.35990852F);
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), AppResources.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The hide is routed through runOnUiThread, so it touches the view on the
                        // UI thread whichever thread runs handler's callbacks.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisible(WebViewActivity.this, View.GONE);
                                fixedLong(0.6032513F, 0.43561567487478936, 0.6227261469397416);
                            }

                            public static long fixedLong(float factor, double value, double other) {
                                return 5258828377236735081L;
                            }

                            public static float fixedFloat(boolean flag, long seed) {
                                return 0.81410843F;
                            }

                            public static boolean fixedBoolean(long seed, long other, String text, float factor) {
                                return false;
                            }
                        });
                    }

                    public static int fixedInt(String text, String other, int count, long seed) {
                        return -244863334;
                    }

                    public static double fixedDouble(long seed) {
                        return 0.25065057564438;
                    }

                    public static double fixedDouble2(boolean flag, long seed, int count, String text) {
                        return 0.6967576255545728;
                    }

                    public static float fixedFloat2(int count, int other, long seed, float factor) {
                        return 0.94386667F;
                    }

                    public static float fixedFloat3() {
                        return 0.74937195F;
                    }
                }, 5000);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        noopDouble(0.10822336958019219, 0.5476515F);
    }

    /**
     * First dispatches a delayed null result to the prefixed key. When cacheKey is null, string
     * concatenation makes that key end in "null". Then, only when cacheKey was set and url is
     * non-empty, both listeners from loadPageFromCache are removed.
     */
    private void updateCache() {

        CallbackDispatcher.getInstance().dispatchDelayed(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + cacheKey, null);
        noopDouble(0.17690297634818897, 0.6534909F);
        if (cacheKey != null && !DeviceUtils2.isNullOrEmpty(url)) {
            CallbackDispatcher.getInstance().removeListener(cacheKey);
            CallbackDispatcher.getInstance().removeListener(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + cacheKey);
        }

    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            ViewParent parent = webView.getParent();
            noopFloat(0.6210146F);
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            noopDouble(0.5018555439778298, 0.743236F);
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            noopDouble(0.24998011629896455, 0.5489651F);
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        noopDouble(0.9465273977929161, 0.16987336F);
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareReceiver != null) {
            noopFloat(0.9049139F);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        }
        if (!closing) {
            noopDouble(0.989926003821757, 0.5031163F);
            updateCache();
        }
        super.onDestroy();
        noopDouble(0.9943229671262126, 0.23827094F);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (pageConfig != null) {
            noopFloat(0.10862434F);
            if (pageConfig.getButtonInfo() != null) {
                if (pageConfig.getButtonInfo().isHasInterceptBackBtn() && keyCode == KeyEvent.KEYCODE_BACK) {
                    alwaysTrue();
                    webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    return true;
                } else {
                    alwaysTrue();
                    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                        closePage();
                        alwaysTrue();
                        closeWithBottomAnim();
                        return true;
                    }
                }
            }
        }
        noopDouble(0.595977828961039, 0.07554382F);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        noopDouble(0.5346465986356906, 0.91422737F);
        if (webView != null) {
            webView.onResume();
            if (needReload) {
                webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        noopFloat(0.26107317F);
    }

    @Override
    public void onReady() {
        if (!needReload) {
            alwaysTrue();
            needReload = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    fixedInt(-2295385562544336126L);
                }

                public static int fixedInt(long seed) {
                    return 430459176;
                }
            });
        }
        noopDouble(0.018439698542179528, 0.8582926F);
    }

    @Override
    public void onAdResult(String js, String token) {
        AdReporter.reportUrl(webView, js, token);
        noopDouble(0.4747609236788015, 0.8164321F);
    }

    @Override
    public void onCaptchaResult(boolean resp, String token) {
        AdReporter.reportResult(webView, resp, token);
    }

    public void onAdStart() {
        AdReporter.reportStart(webView);
    }

    @Override
    public void onLoadFailed() {
        AdReporter.reportClose(webView);
        noopDouble(0.9257876155915143, 0.3816964F);
    }

    /**
     * Exposes the X5 view to host callers such as notifyEvent's posted Runnable.
     */
    public WebView getWebViewInstance() {
        return webView;
    }

    @Override
    public Activity getCurrentActivity() {
        return WebViewActivity.this;
    }

    @Override
    public void notifyEvent(final String eventData, final int eventType) {
        final String script = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + eventData
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + eventType
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        noopFloat(0.22571188F);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebViewInstance().loadUrl(script);
                fixedLong(false, "", -7520172512351063285L, "");
            }

            public static long fixedLong(boolean flag, String text, long seed, String other) {
                return -1888568547956600445L;
            }

            public static float fixedFloat(int count) {
                return 0.6177135F;
            }
        });
        noopFloat(0.831631F);
    }

    /**
     * Appends a plugin only when the list does not already contain it, compared with equals, so
     * dispatchRequest never tries one twice. Order of adding decides which plugin sees a request
     * first.
     */
    public void addPlugin(BridgeMarker plugin) {
        if (!pluginList.contains(plugin)) {
            noopDouble(0.6749919605036189, 0.6158563F);
            pluginList.add(plugin);
        }
    }

    /**
     * Keeps the payload so a result with code 17 can repeat the call, then hands it with this
     * activity to UsageAccessHelper.
     */
    public void setPendingRequest(ReportPayload request) {
        pendingRequest = request;
        noopFloat(0.28773415F);
        UsageAccessHelper.handleRequest(request, this);
    }

    /**
     * Exposes jsCallback and jsInterface to page JavaScript under two decrypted names. initViews
     * calls it once, before loadPage.
     */
    public void addJsInterfaces() {
        webView.addJavascriptInterface(jsCallback, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsInterface, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        noopFloat(0.8871176F);
    }

    @Override
    public void onVideoResult(int actionType, final String params) {
        if (actionType == 1) {
            noopDouble(0.6294443788680125, 0.8584991F);
            if (!DeviceUtils2.isNullOrEmpty(params)) {
                try {
                    JSONObject jsonObject = new JSONObject(params);
                    noopFloat(0.2019149F);
                    final AdConfigInfo adConfigInfo = new AdConfigInfo();
                    adConfigInfo.jsonToObject(jsonObject);
                    if (!DeviceUtils2.isNullOrEmpty(params)) {
                        noopFloat(0.6830808F);
                        Intent intent = new Intent();
                        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adConfigInfo);
                        intent.setClass(WebViewActivity.this, PullVideoDialogActivity.class);
                        startActivity(intent);
                    }
                    noopFloat(0.49054092F);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getJsCallback(WebViewActivity.this).showVideoAdWithType(adConfigInfo.adConfig.adType, adConfigInfo.adConfig.adCode, null);
                        }

                        public static String fixedString(float factor, int count, float other, long seed) {
                            return "";
                        }

                        public static float fixedFloat(boolean flag, long seed, int count) {
                            return 0.2540235F;
                        }

                        public static long fixedLong() {
                            return 8834595525608521380L;
                        }

                        public static void noop(long seed, boolean flag) {
                        }

                        public static double fixedDouble(String text) {
                            return 0.2672693326885385;
                        }
                    }, adConfigInfo.adConfig.time * 1000);
                } catch (Exception ex) {
                    return;
                }
                noopFloat(0.10772598F);
            }
        } else if (actionType == 2) {
            if (!DeviceUtils2.isNullOrEmpty(params)) {
                try {
                    noopFloat(0.8794177F);
                    JSONObject jsonObject = new JSONObject(params);
                    final GiftDialogModel giftDialogModel = new GiftDialogModel();
                    giftDialogModel.jsonToObject(jsonObject);
                    noopDouble(0.4054784441393807, 0.33431578F);
                    if (!DeviceUtils2.isNullOrEmpty(params)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), giftDialogModel);
                        intent.setClass(WebViewActivity.this, PullGiftDialogActivity.class);
                        alwaysTrue();
                        startActivity(intent);
                    }
                    final GiftDialogModel model = giftDialogModel;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getJsCallback(WebViewActivity.this).showVideoAdWithType(model.adConfig.adType, model.adConfig.adCode, null);
                            fixedFloat(0.06449173880613046, 0.3149721490719788, -574696354, 0.7895044F);
                        }

                        public static float fixedFloat(double value, double other, int count, float factor) {
                            return 0.68660945F;
                        }
                    }, giftDialogModel.adConfig.time * 1000);
                } catch (Exception ex) {
                    return;
                }
                noopFloat(0.99657094F);
            }
        }
    }

    public static WebJsBridge getJsCallback(WebViewActivity getJsBridge4) { return getJsBridge4.jsCallback;}

    @Override
    public void updateConfig(String config) {
        if (DeviceUtils2.isNullOrEmpty(config)) {
            noopFloat(0.7845095F);
            return;
        }
        pageConfig = new Gson().fromJson(config, WebPageUiConfig.class);
        noopFloat(0.3796959F);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyToolbarConfig(pageConfig);
                noop();
            }

            public static String fixedString(int count, boolean flag) {
                return "";
            }

            public static long fixedLong(double value, long seed, int count) {
                return -3533993703180599420L;
            }

            public static double fixedDouble(float factor) {
                return 0.09738477539174961;
            }

            public static void noop() {
            }

            public static long fixedLong2(int count, long seed, boolean flag) {
                return 3587780857108831828L;
            }
        });
        noopDouble(0.7679318712566463, 0.6114271F);
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return swipeRefreshLayout;
    }


    public void applyToolbarConfig(WebPageUiConfig config) {
        // Two branches, chosen by whether config has a toolbar section. With a toolbar, the
        // background, title and status bar color come from it, falling back to a resource color or
        // a decrypted default when empty; unset buttons become INVISIBLE and keep their space.
        // Without one, the statusbar section and buttonInfo drive layout, and unset buttons become
        // GONE. A null config does nothing.
        if (config != null) {
            try {
                if (config.getToolbar() != null) {
                    alwaysTrue();
                    if (DeviceUtils2.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                    } else {
                        // Color.parseColor throws IllegalArgumentException on a bad color string,
                        // and the catch below then skips the rest of this config.
                        toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }
                    alwaysTrue();
                    if (!DeviceUtils2.isNullOrEmpty(config.getToolbar().getTitle())) {
                        titleView.setText(config.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        alwaysTrue();
                        titleView.setVisibility(View.GONE);
                    }
                    if (DeviceUtils2.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        alwaysTrue();
                        DeviceUtils2.setStatusBarStyle(this, false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
                    } else {
                        DeviceUtils2.setStatusBarStyle(this, false, config.getToolbar().getToolbarBgColor(), false);
                    }
                    alwaysTrue();
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backView.setVisibility(View.VISIBLE);
                        } else {
                            noopFloat(0.54492915F);
                            backView.setVisibility(View.INVISIBLE);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            alwaysTrue();
                            closeView.setVisibility(View.INVISIBLE);
                        }
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshView.setVisibility(View.VISIBLE);
                        } else {
                            refreshView.setVisibility(View.INVISIBLE);
                        }
                        noopFloat(0.50309163F);
                        if (swipeRefreshLayout != null) {
                            // In the toolbar branch pull-to-refresh is always left off, whatever
                            // buttonInfo says.
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    noopFloat(0.43989938F);
                    if (config.getStatusbar() != null) {
                        // A penetrable status bar lets content draw under it, so toolbarLayout is
                        // pushed down by the status bar height when AdHelper reports it visible,
                        // otherwise by the navigation height.
                        if (config.getStatusbar().isPenetrable()) {
                            noopDouble(0.23635913002954856, 0.23958874F);
                            DeviceUtils2.setStatusBarStyle(this, true, null, config.getStatusbar().isDark());
                            // The cast needs the toolbar's parent layout to hand out
                            // FrameLayout.LayoutParams; any other type throws ClassCastException,
                            // which the catch below prints.
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            int distance = AdHelper.isStatusBarVisible(this) ? AdHelper.getStatusBarHeight(this) : AdHelper.getNavigationHeight(this);
                            alwaysTrue();
                            params.topMargin = distance;
                            toolbarLayout.setLayoutParams(params);
                            noopFloat(0.5367273F);
                        } else {
                            if (!DeviceUtils2.isNullOrEmpty(config.getStatusbar().getStatusbarColor())) {
                                DeviceUtils2.setStatusBarStyle(this, false, config.getStatusbar().getStatusbarColor(), false);
                            }
                            // A non-penetrable status bar keeps the toolbar at the top, so any
                            // margin set by an earlier config is reset to 0.
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            alwaysTrue();
                            params.topMargin = 0;
                            toolbarLayout.setLayoutParams(params);
                        }
                    }
                    alwaysTrue();
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backView.setVisibility(View.VISIBLE);
                        } else {
                            noopDouble(0.06432720943745784, 0.3863744F);
                            backView.setVisibility(View.GONE);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            alwaysTrue();
                            closeView.setVisibility(View.GONE);
                        }
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshView.setVisibility(View.VISIBLE);
                        } else {
                            noopDouble(0.25171126886383155, 0.4398613F);
                            refreshView.setVisibility(View.GONE);
                        }
                        if (swipeRefreshLayout != null) {
                            alwaysTrue();
                            // Only this branch enables pull-to-refresh. Each pull loads a fixed
                            // decrypted URL rather than calling reload on the current page.
                            if (config.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        getWebView(WebViewActivity.this).loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                        fixedDouble();
                                    }

                                    public static boolean fixedBoolean(String text, float factor) {
                                        return false;
                                    }

                                    public static double fixedDouble() {
                                        return 0.22342865009688573;
                                    }

                                    public static double fixedDouble2() {
                                        return 0.15064691529090235;
                                    }

                                    public static boolean fixedBoolean2() {
                                        return true;
                                    }
                                });
                            } else {
                                noopDouble(0.232154452597498, 0.042739987F);
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        noopFloat(0.4266078F);
    }

    /**
     * Returns a fixed value like noopDouble; callers ignore it.
     */
    public static double noopFloat(float value) {return 0.09662846421729354;}

    @Override
    public Fragment getHostFragment() {
        return null;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}

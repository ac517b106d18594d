/*
 * Hosts a WebView page for the ad SDK. onCreate reads a JSON UI config and a start URL from the
 * saved state or the intent, picks one of two layouts, wires the toolbar, the WebView clients and
 * the JS interfaces, registers two local broadcast receivers and two CallbackDispatcher listeners
 * keyed by an MD5 of the URL, and then loads the URL. The page reports back through the
 * WebPageCallback methods, and most answers load a built string into the WebView on the UI thread
 * or start a dialog activity. Leaving goes through exitBrowser, which uses jsCleared so that
 * JavaScript shutdown and listener removal happen once and onDestroy does not repeat them.
 */
package app.adsdk.core.module.browser;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.jsbridge.ShareInfo;
import app.jsbridge.WebJsBridge;

import app.ad.view.LoadingDrawable;

import webbridge.BridgeMarker;
import webbridge.Callback;
import webbridge.HttpBridge;
import webbridge.JsBridgeInvoker;
import webbridge.WebViewBridge;

import app.ads4.AdHostContext;

import app.ads.init.AdSdkManager;

import callback.WebPageCallback;

import ads.AdReporter;
import ads.CallbackDispatcher;
import ads.SafeHandler;

import app.ads6.AdHelper;

import app.build3.StringDecryptor;

import app.util10.DeviceParams;
import app.util10.DeviceUtils2;
import app.util10.Json;
import app.ads5.ToastUtil;
import app.util10.UsageAccessHelper;

import app.adsdk.core.AppResources;
import app.ad.base.OrientationFixActivity;
import app.ad.interstitial.PullGiftDialogActivity;
import app.ad.interstitial.PullVideoDialogActivity;
import ad.config.WebViewConfig;
import ad.config.WebPageUiConfig;
import ad.reward.model.AdConfigInfo;
import ad.reward.model.GiftDialogModel;
import ad.reward.model.ReportPayload;
import app.adsdk.core.module.js.bridge.WebCallbackBridge;
import app.ui.widget.NetworkErrorView;
import app.ui.widget.RefreshWebView;

public class BrowserActivity extends OrientationFixActivity implements WebPageCallback, AdHostContext {
    /**
     * Request code that openImagePicker passes to startActivityForResult. onActivityResult and
     * onFileChooserResult match it as the literal 10000.
     */
    private static final int REQUEST_FILE_CHOOSER = 10000;

    private ImageView backView;
    private ImageView closeView;
    private ImageView refreshView;
    private TextView titleView;
    private ImageView loadingView;
    private RelativeLayout toolbarLayout;
    private RefreshWebView webView;
    private SwipeRefreshLayout refreshLayout;

    private WebPageUiConfig pageConfig;
    private String initialUrl;
    private Context context;

    // JS interfaces
    private ShareInfo javascriptInterface;
    /**
     * Exposed to page script by addJsBridges. onVideoResult also uses it to show a video ad after
     * a delay.
     */
    private WebJsBridge adManager;

    // WebView callbacks.
    private ValueCallback<Uri> uploadCallback;
    /**
     * uploadCallback is filled by the legacy openFileChooser overloads and uploadCallbacks by
     * onShowFileChooser. Each is nulled after it receives a value in onActivityResult or
     * onFileChooserResult.
     */
    private ValueCallback<Uri[]> uploadCallbacks;

    /**
     * Both are registered with LocalBroadcastManager in registerReceivers and unregistered in
     * onDestroy. They stay null when onCreate finishes early because the URL is empty, which is
     * why onDestroy checks them.
     */
    private WebCallbackBridge.DownloadReceiver downloadReceiver;
    private WebCallbackBridge.WxShareResultReceiver wxShareReceiver;

    // Bridges.
    private WebViewBridge webHelper;
    /**
     * handleUrlIntercept tries these in list order. initViews adds an HttpBridge first, and
     * addHook appends further ones while skipping any already present according to equals.
     */
    private final List<BridgeMarker> hooks = new ArrayList<>();

    /**
     * Set only by the first onReady call. From then on, every onResume also loads a fixed string
     * into the WebView.
     */
    private boolean needsReload = false;
    private LoadingDrawable loadingDrawable;
    private SafeHandler handler;

    /**
     * MD5 hex of initialUrl, computed in loadPageFromCache. It is the key of one
     * CallbackDispatcher listener and, with a prefix, of a second one. It stays null when the URL
     * is empty.
     */
    private String cacheKey;
    /**
     * Becomes true once exitBrowser has disabled JavaScript and run clearCache, so onDestroy does
     * not run clearCache a second time.
     */
    private boolean jsCleared = false;
    /**
     * Last value of one request header seen in shouldInterceptRequest. shouldOverrideUrlLoading
     * sends it again as a header on in-app loads.
     */
    private String referer;

    private ReportPayload pageInfo;

    /**
     * Builds a fixed UI config: title from webConfig or "" when empty, orientation 1, back button
     * only, no refresh or close, toolbar status 1. It puts that config and the URL into intent
     * extras and starts this activity from the caller.
     */
    public static void startActivity(Activity activity, WebViewConfig webConfig) {
        Intent intent = new Intent();
        WebViewConfig.Builder builder = new WebViewConfig.Builder();
        String title = Json.isEmpty(webConfig.getTitle()) ? "" : webConfig.getTitle();
        builder.title(title).url(webConfig.getUrl()).orientation(1).hasRefresh(false).hasBack(true).hasClose(false).toolbarStatus(1).statusBarColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), webConfig.getUrl());
        intent.setClass(activity, BrowserActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The three AdHostContext accessors. Both activity getters return this, and getHostFragment
     * returns null because the page is hosted directly by the activity rather than by a Fragment.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Activity getCurrentActivity() {
        return this;
    }

    @Override
    public Fragment getHostFragment() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        this.javascriptInterface = new ShareInfo(this);
        this.adManager = new WebJsBridge(this);
        this.handler = new SafeHandler();
        readArguments(savedInstanceState);
        if (DeviceUtils2.isNullOrEmpty(this.initialUrl)) {
            finish();
            return;
        }
        applyTransitions();
        configureLayout();
        initViews();
        applyToolbarConfig(this.pageConfig);
        // A recreated instance (saved state present) is finished when AdSdkManager has no token.
        if (savedInstanceState != null && AdSdkManager.getInstance().getToken2() == null) {
            finish();
        }
        // Receivers and listeners are attached before the first load, so events for this page can
        // reach the WebView from the start.
        registerReceivers();
        loadPageFromCache();
        loadInitialUrl();
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent before it is torn down. Loading is stopped and
        // JavaScript disabled before destroy() releases it.
        if (this.webView != null) {
            ViewParent parent = this.webView.getParent();
            // destroy native webview
            if (parent != null) {
                ((ViewGroup) parent).removeView(this.webView);
            }
            this.webView.stopLoading();
            this.webView.getSettings().setJavaScriptEnabled(false);
            this.webView.clearHistory();
            this.webView.clearView();
            this.webView.removeAllViews();
            this.webView.destroy();
        }
        if (this.downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.downloadReceiver);
        }
        if (this.wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.wxShareReceiver);
        }
        // Skipped when exitBrowser has already cleared the listeners.
        if (!this.jsCleared) {
            clearCache();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.webView != null) {
            // resume native webview.
            this.webView.onResume();
            if (this.needsReload) {
                this.webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Saved state takes priority over the intent for both the config JSON and the URL. Gson parses
     * the config into WebPageUiConfig only when the JSON is non-empty. Otherwise pageConfig stays
     * null, which configureLayout, the back click handler and onKeyDown treat as having no config.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        String json;
        if (savedInstanceState != null) {
            json = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            this.initialUrl = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            json = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            this.initialUrl = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (!DeviceUtils2.isNullOrEmpty(json)) {
            this.pageConfig = new Gson().fromJson(json, WebPageUiConfig.class);
        }
    }

    /**
     * With no config, or a config without a toolbar section, the first layout is used; otherwise
     * the second. Both layouts must contain every id that initViews looks up.
     */
    private void configureLayout() {
        if (this.pageConfig == null || this.pageConfig.getToolbar() == null) {
            setContentView(AppResources.layout.qfq_activity_broswer);
        } else {
            setContentView(AppResources.layout.qfq_activity_broswer2);
        }
    }

    /**
     * Looks up the views, builds the WebView bridge, installs the WebViewClient and
     * WebChromeClient, and adds the JS interfaces. The clients are set before loadInitialUrl runs,
     * so the first page already goes through them.
     */
    private void initViews() {
        this.toolbarLayout = (RelativeLayout) findViewById(AppResources.id.toolbar_rl);
        this.webView = (RefreshWebView) findViewById(AppResources.id.tbsWebview);
        this.webHelper = new WebViewBridge(getActivity(), this.webView);
        this.hooks.add(new HttpBridge());
        // Calls from the page to this named handler are routed through handleUrlIntercept, which
        // offers them to the hooks list.
        this.webHelper.registerHandler(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), (data, callback) -> BrowserActivity.this.handleUrlIntercept(data, callback));
        this.refreshLayout = (SwipeRefreshLayout) findViewById(AppResources.id.swiperefreshlayout);
        // Pull-to-refresh starts out disabled. applyToolbarConfig may enable it later.
        this.webView.setSwipeRefreshLayout(this.refreshLayout, false);
        this.backView = (ImageView) findViewById(AppResources.id.back_iv);
        this.closeView = (ImageView) findViewById(AppResources.id.close_iv);
        this.titleView = (TextView) findViewById(AppResources.id.title_tv);
        this.refreshView = (ImageView) findViewById(AppResources.id.refresh_iv);
        this.loadingView = (ImageView) findViewById(AppResources.id.loadingIv);
        // The error view is stored on the RefreshWebView so that showErrorView can reveal it. Its
        // reload button is wired a few steps later.
        this.webView.errorView = (NetworkErrorView) findViewById(AppResources.id.netErrorView);
        this.backView.setOnClickListener(createBackClickListener());
        this.closeView.setOnClickListener(createCloseClickListener());
        this.refreshView.setOnClickListener(createRotateClickListener());
        this.webView.errorView.reloadButton.setOnClickListener(createReloadClickListener());
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String str) {
                // webHelper.loadPage runs at both the start and the finish of every page. On
                // finish, the loading image is hidden (8 is View.GONE) and any swipe-refresh
                // spinner is stopped.
                if (BrowserActivity.this.webHelper != null) {
                    BrowserActivity.this.webHelper.loadPage();
                }
                BrowserActivity.this.showLoading(8);
                BrowserActivity.this.getRefreshLayout().setRefreshing(false);
                super.onPageFinished(webView, str);
            }

            @Override
            public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                if (BrowserActivity.this.webHelper != null) {
                    BrowserActivity.this.webHelper.loadPage();
                }
                // A new load shows the loading image (0 is View.VISIBLE) and hides the error view
                // left over from an earlier failure.
                BrowserActivity.this.showLoading(0);
                BrowserActivity.this.webView.errorView.setVisibility(8);
                super.onPageStarted(webView, str, bitmap);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Newer error callback. It shows the error view with the error code and the
                // request's URL for every failed request, not only the main page.
                BrowserActivity.this.webView.showErrorView(BrowserActivity.this.context, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
            }

            @Override
            @TargetApi(21)
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Do not load pages whose certificate could not be verified.
                sslErrorHandler.cancel();
            }

            @Override
            public void onReceivedError(WebView webView, int i, String str, String str2) {
                super.onReceivedError(webView, i, str, str2);
                BrowserActivity.this.webView.showErrorView(BrowserActivity.this.context, i, str2);
            }

            @Override
            @Nullable
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                webResourceRequest.getUrl().toString();
                Map<String, String> requestHeaders = webResourceRequest.getRequestHeaders();
                // When the request carries the named header, its value is kept in referer for
                // later in-app loads.
                if (requestHeaders.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    BrowserActivity.this.referer = requestHeaders.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                if (str.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) || str.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    if (!TextUtils.isEmpty(BrowserActivity.this.referer)) {
                        hashMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), BrowserActivity.this.referer);
                        webView.loadUrl(str, hashMap);
                    } else {
                        webView.loadUrl(str, hashMap);
                    }
                } else {
                    // Other schemes are handed to an installed app.
                    Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Uri.parse(str));
                    if (intent.resolveActivity(BrowserActivity.this.getPackageManager()) == null) {
                        ToastUtil.showShortToast(BrowserActivity.this, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    } else {
                        intent.setFlags(270532608);
                        BrowserActivity.this.startActivity(intent);
                    }
                }
                return true;
            }
        });
        this.webView.setWebChromeClient(new WebChromeClient() {
            // Returning true obliges the app to call onReceiveValue later. onActivityResult does
            // this through onFileChooserResult, including a null value on cancel.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                BrowserActivity.this.uploadCallbacks = valueCallback;
                BrowserActivity.this.openImagePicker();
                return true;
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            // These openFileChooser overloads carry no @Override and are not part of
            // WebChromeClient's public API. They store the single-Uri callback and open the same
            // picker.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                BrowserActivity.this.uploadCallback = valueCallback;
                BrowserActivity.this.openImagePicker();
            }

            public void openFileChooser(ValueCallback valueCallback, String str) {
                BrowserActivity.this.uploadCallback = valueCallback;
                BrowserActivity.this.openImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String str, String str2) {
                BrowserActivity.this.uploadCallback = valueCallback;
                BrowserActivity.this.openImagePicker();
            }
        });
        addJsBridges();
    }

    /**
     * Both receivers are inner instances of one WebCallbackBridge bound to the WebView and the
     * ShareInfo interface. Each listens for one action on the app-local LocalBroadcastManager.
     */
    private void registerReceivers() {
        WebCallbackBridge webCallbackBridge = new WebCallbackBridge(this.webView, this.javascriptInterface);
        this.downloadReceiver = webCallbackBridge.new DownloadReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(this.downloadReceiver, intentFilter);
        this.wxShareReceiver = webCallbackBridge.new WxShareResultReceiver();
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(this.wxShareReceiver, intentFilter2);
    }

    private void applyTransitions() {
        overridePendingTransition(AppResources.anim.qfq_right_anim_enter, AppResources.anim.qfq_alpha_out);
    }

    /**
     * Registers two CallbackDispatcher listeners. One is keyed by the URL's MD5: it splices the
     * result string and initialUrl between fixed pieces and loads the result into the WebView. The
     * other is keyed by a prefix plus that MD5 and loads a fixed string. clearCache removes both.
     */
    private void loadPageFromCache() {
        if (!DeviceUtils2.isNullOrEmpty(this.initialUrl)) {
            this.cacheKey = DeviceParams.md5Hex(this.initialUrl);
            CallbackDispatcher.getInstance().addListener(this.cacheKey, new CallbackDispatcher.ResultCallback() {
                @Override
                public void onResult(String str) {
                    String str2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + str + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + BrowserActivity.this.initialUrl + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    BrowserActivity.this.getWebView().loadUrl(str2);
                }
            });
            CallbackDispatcher.getInstance().addListener(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.cacheKey, new CallbackDispatcher.ResultCallback() {
                @Override
                public void onResult(String str) {
                    BrowserActivity.this.getWebView().loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * The argument is a View visibility value. Showing it creates the animated drawable on first
     * use, starts it, and posts a hide after 5000 ms, so the image never spins longer than five
     * seconds per call. Any other value stops the drawable.
     */
    private void showLoading(int i) {
        try {
            this.loadingView.setVisibility(i);
            if (this.loadingView.getVisibility() == 0) {
                if (this.loadingDrawable == null) {
                    this.loadingDrawable = new LoadingDrawable(getResources(), AppResources.drawable.qfq_loading);
                }
                this.loadingView.setImageDrawable(this.loadingDrawable);
                this.loadingDrawable.start();
                // Hide the loading indicator again after five seconds at most.
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Whatever thread SafeHandler delivers on, the hide is moved onto the UI
                        // thread, because view changes must run there.
                        BrowserActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                BrowserActivity.this.showLoading(8);
                            }
                        });
                    }
                }, 5000L);
            } else {
                this.loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadInitialUrl() {
        this.webView.loadUrl(this.initialUrl);
    }

    /**
     * First dispatches null under the prefixed key, then removes both listeners, but only when
     * both cacheKey and initialUrl are present.
     */
    private void clearCache() {
        CallbackDispatcher.getInstance().dispatchDelayed(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.cacheKey, null);
        if (!(this.cacheKey == null || DeviceUtils2.isNullOrEmpty(this.initialUrl))) {
            CallbackDispatcher.getInstance().removeListener(this.cacheKey);
            CallbackDispatcher.getInstance().removeListener(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.cacheKey);
        }
    }

    /**
     * The first call disables JavaScript and clears the listeners. Every call finishes the
     * activity.
     */
    private void exitBrowser() {
        if (!this.jsCleared) {
            this.jsCleared = true;
            this.webView.getSettings().setJavaScriptEnabled(false);
            clearCache();
        }
        finish();
    }

    /**
     * Has two branches. With a toolbar section, it sets the background and status bar colour,
     * shows or hides the title, hides unwanted buttons as INVISIBLE (4) so the layout keeps their
     * space, keeps pull-to-refresh off, and returns. Without a toolbar section, it handles the
     * status bar and hides buttons as GONE (8). Only this branch can turn pull-to-refresh on.
     */
    public void applyToolbarConfig(WebPageUiConfig webViewConfig) {
        if (webViewConfig != null) {
            try {
                if (webViewConfig.getToolbar() != null) {
                    if (DeviceUtils2.isNullOrEmpty(webViewConfig.getToolbar().getToolbarBgColor())) {
                        this.toolbarLayout.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                    } else {
                        // The colour string goes through Color.parseColor, so "#FF3366" works. A
                        // string it cannot parse throws, and the catch at the end skips all
                        // remaining settings.
                        this.toolbarLayout.setBackgroundColor(Color.parseColor(webViewConfig.getToolbar().getToolbarBgColor()));
                    }
                    if (!DeviceUtils2.isNullOrEmpty(webViewConfig.getToolbar().getTitle())) {
                        this.titleView.setText(webViewConfig.getToolbar().getTitle());
                        this.titleView.setVisibility(0);
                    } else {
                        this.titleView.setVisibility(8);
                    }
                    if (DeviceUtils2.isNullOrEmpty(webViewConfig.getToolbar().getToolbarBgColor())) {
                        DeviceUtils2.setStatusBarStyle(this, false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
                    } else {
                        DeviceUtils2.setStatusBarStyle(this, false, webViewConfig.getToolbar().getToolbarBgColor(), false);
                    }
                    if (webViewConfig.getButtonInfo() != null) {
                        if (webViewConfig.getButtonInfo().isHasBack()) {
                            this.backView.setVisibility(0);
                        } else {
                            this.backView.setVisibility(4);
                        }
                        if (webViewConfig.getButtonInfo().isHasClose()) {
                            this.closeView.setVisibility(0);
                        } else {
                            this.closeView.setVisibility(4);
                        }
                        if (webViewConfig.getButtonInfo().isHasRefresh()) {
                            this.refreshView.setVisibility(0);
                        } else {
                            this.refreshView.setVisibility(4);
                        }
                        if (this.refreshLayout != null) {
                            this.webView.setSwipeRefreshLayout(this.refreshLayout, false);
                        }
                    }
                    return;
                }
                if (webViewConfig.getStatusbar() != null) {
                    // A penetrable status bar draws the page under it. The toolbar is pushed down
                    // by the status bar height when that bar is visible, and by the navigation
                    // height otherwise. The cast assumes the toolbar's parent is a FrameLayout;
                    // another parent throws and is caught below.
                    if (webViewConfig.getStatusbar().isPenetrable()) {
                        DeviceUtils2.setStatusBarStyle(this, true, null, webViewConfig.getStatusbar().isDark());
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.toolbarLayout.getLayoutParams();
                        if (AdHelper.isStatusBarVisible(this)) {
                            layoutParams.topMargin = AdHelper.getStatusBarHeight(this);
                        } else {
                            layoutParams.topMargin = AdHelper.getNavigationHeight(this);
                        }
                        this.toolbarLayout.setLayoutParams(layoutParams);
                    } else {
                        if (!DeviceUtils2.isNullOrEmpty(webViewConfig.getStatusbar().getStatusbarColor())) {
                            DeviceUtils2.setStatusBarStyle(this, false, webViewConfig.getStatusbar().getStatusbarColor(), false);
                        }
                        // The non-penetrable case resets the top margin to 0, so a later
                        // updateConfig can undo an earlier offset.
                        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) this.toolbarLayout.getLayoutParams();
                        layoutParams2.topMargin = 0;
                        this.toolbarLayout.setLayoutParams(layoutParams2);
                    }
                }
                if (webViewConfig.getButtonInfo() != null) {
                    if (webViewConfig.getButtonInfo().isHasBack()) {
                        this.backView.setVisibility(0);
                    } else {
                        this.backView.setVisibility(8);
                    }
                    if (webViewConfig.getButtonInfo().isHasClose()) {
                        this.closeView.setVisibility(0);
                    } else {
                        this.closeView.setVisibility(8);
                    }
                    if (webViewConfig.getButtonInfo().isHasRefresh()) {
                        this.refreshView.setVisibility(0);
                    } else {
                        this.refreshView.setVisibility(8);
                    }
                    if (this.refreshLayout != null) {
                        if (webViewConfig.getButtonInfo().hasPullToRefresh()) {
                            // Pull-to-refresh is enabled only when the config asks for it. A swipe
                            // then loads a fixed string into the page rather than calling
                            // reload().
                            this.webView.setSwipeRefreshLayout(this.refreshLayout, true);
                            this.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                @Override
                                public void onRefresh() {
                                    BrowserActivity.this.webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                }
                            });
                            return;
                        }
                        this.webView.setSwipeRefreshLayout(this.refreshLayout, false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void updateConfig(String str) {
        if (DeviceUtils2.isNullOrEmpty(str)) {
            return;
        }
        this.pageConfig = new Gson().fromJson(str, WebPageUiConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BrowserActivity activity = BrowserActivity.this;
                activity.applyToolbarConfig(activity.pageConfig);
            }
        });
    }

    @Override
    public void onAdResult(String str, String str2) {
        AdReporter.reportUrl(this.webView, str, str2);
    }

    @Override
    public void notifyEvent(String str, int i) {
        // Builds a string from fixed pieces with the event name and number, then loads it on the
        // UI thread. It is declared final so that the Runnable can capture it.
        final String str2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + str + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + i + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BrowserActivity.this.getWebView().loadUrl(str2);
            }
        });
    }

    @Override
    public void onCaptchaResult(boolean z, String str) {
        AdReporter.reportResult(this.webView, z, str);
    }

    /**
     * Despite its name, this only reports through AdReporter.reportStart and does not pause the
     * WebView.
     */
    public void pauseWebView() {
        AdReporter.reportStart(this.webView);
    }

    @Override
    public void onLoadFailed() {
        AdReporter.reportClose(this.webView);
    }

    @Override
    public void onReady() {
        if (!this.needsReload) {
            this.needsReload = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    BrowserActivity.this.getWebView().loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    @Override
    public void onVideoResult(int i, String str) {
        if (i != 1) {
            if (i == 2) {
                if (!DeviceUtils2.isNullOrEmpty(str)) {
                    try {
                        JSONObject jSONObject = new JSONObject(str);
                        final GiftDialogModel giftDialogModel = new GiftDialogModel();
                        giftDialogModel.jsonToObject(jSONObject);
                        if (!DeviceUtils2.isNullOrEmpty(str)) {
                            Intent intent = new Intent();
                            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), giftDialogModel);
                            intent.setClass(this, PullGiftDialogActivity.class);
                            startActivity(intent);
                        }
                        this.handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                WebJsBridge bridge = BrowserActivity.this.adManager;
                                GiftDialogModel.AdConfig adConfig = giftDialogModel.adConfig;
                                bridge.showVideoAdWithType(adConfig.adType, adConfig.adCode, null);
                            }
                        }, giftDialogModel.adConfig.time * 1000);
                    } catch (Exception unused) {
                    }
                }
            }
        } else if (!DeviceUtils2.isNullOrEmpty(str)) {
            try {
                JSONObject jSONObject2 = new JSONObject(str);
                final AdConfigInfo adConfigInfo = new AdConfigInfo();
                adConfigInfo.jsonToObject(jSONObject2);
                if (!DeviceUtils2.isNullOrEmpty(str)) {
                    Intent intent2 = new Intent();
                    intent2.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adConfigInfo);
                    intent2.setClass(this, PullVideoDialogActivity.class);
                    startActivity(intent2);
                }
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        WebJsBridge bridge = BrowserActivity.this.adManager;
                        GiftDialogModel.AdConfigItem adConfig = adConfigInfo.adConfig;
                        bridge.showVideoAdWithType(adConfig.adType, adConfig.adCode, null);
                    }
                }, adConfigInfo.adConfig.time * 1000);
            } catch (Exception unused2) {
            }
        }
    }

    /**
     * Stores the payload so that the result for request code 17 can attach it again.
     */
    public void setPageInfo(ReportPayload reportPayload) {
        this.pageInfo = reportPayload;
        UsageAccessHelper.attachPageInfo(reportPayload, this);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 10000) {
            if (this.uploadCallback != null || this.uploadCallbacks != null) {
                Uri uri = null;
                if (!(intent == null || i2 != -1)) {
                    uri = intent.getData();
                }
                if (this.uploadCallbacks != null) {
                    onFileChooserResult(i, i2, intent);
                } else if (this.uploadCallback != null) {
                    this.uploadCallback.onReceiveValue(uri);
                    this.uploadCallback = null;
                }
            }
        } else if (i == 17) {
            setPageInfo(this.pageInfo);
        }
    }

    @TargetApi(21)
    private void onFileChooserResult(int i, int i2, Intent intent) {
        Uri[] uriArr;
        if (i == 10000 && this.uploadCallbacks != null) {
            if (i2 != -1 || intent == null) {
                uriArr = null;
            } else {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    uriArr = new Uri[clipData.getItemCount()];
                    for (int i3 = 0; i3 < clipData.getItemCount(); i3++) {
                        uriArr[i3] = clipData.getItemAt(i3).getUri();
                    }
                } else {
                    uriArr = null;
                }
                if (dataString != null) {
                    uriArr = new Uri[]{Uri.parse(dataString)};
                }
            }
            this.uploadCallbacks.onReceiveValue(uriArr);
            this.uploadCallbacks = null;
        }
    }

    @Override
    public void onBackPressed() {
        exitBrowser();
    }

    public void addHook(BridgeMarker bridgeMarker) {
        if (!this.hooks.contains(bridgeMarker)) {
            this.hooks.add(bridgeMarker);
        }
    }

    /**
     * Called from initViews before any URL is loaded, so both objects are visible to script on the
     * first page.
     */
    public void addJsBridges() {
        this.webView.addJavascriptInterface(this.adManager, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        this.webView.addJavascriptInterface(this.javascriptInterface, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return this.refreshLayout;
    }

    public WebView getWebView() {
        return this.webView;
    }

    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            // Does nothing when there is no pageConfig. Otherwise WebView history is tried first.
            // When there is no history, a config with the intercept flag loads a fixed string for
            // the page to handle, and any other case exits with the bottom close animation.
            @Override
            public void onClick(View view) {
                if (BrowserActivity.this.pageConfig != null) {
                    if (BrowserActivity.this.pageConfig.getButtonInfo() != null) {
                        if (BrowserActivity.this.webView.canGoBack()) {
                            BrowserActivity.this.webView.goBack();
                        } else if (BrowserActivity.this.pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                            BrowserActivity.this.webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        } else {
                            BrowserActivity.this.exitBrowser();
                            BrowserActivity.this.closeWithBottomAnim();
                        }
                    } else if (BrowserActivity.this.webView.canGoBack()) {
                        BrowserActivity.this.webView.goBack();
                    } else {
                        BrowserActivity.this.exitBrowser();
                        BrowserActivity.this.closeWithBottomAnim();
                    }
                }
            }
        };
    }

    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BrowserActivity.this.exitBrowser();
                BrowserActivity.this.closeWithBottomAnim();
            }
        };
    }

    private View.OnClickListener createRotateClickListener() {
        // Spins the refresh icon once and reloads the current page.
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(BrowserActivity.this.context, AppResources.anim.qfq_360_anim_rotate));
                BrowserActivity.this.webView.reload();
            }
        };
    }

    private View.OnClickListener createReloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BrowserActivity.this.webView.reload();
            }
        };
    }

    /**
     * Opens an image picker over external media images, with the result matched by
     * REQUEST_FILE_CHOOSER. Any exception while building or starting the intent is swallowed.
     */
    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, REQUEST_FILE_CHOOSER);
        } catch (Exception unused) {
        }
    }

    /**
     * Offers the call to each hook in list order and stops at the first one that reports it as
     * handled. When no hook handles it, nothing here calls the callback.
     */
    private void handleUrlIntercept(Map map, Callback callback) {
        for (BridgeMarker invokeBridgeMethod : this.hooks) {
            if (JsBridgeInvoker.invokeBridgeMethod(invokeBridgeMethod, map, callback)) {
                return;
            }
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (this.pageConfig == null || this.pageConfig.getButtonInfo() == null) {
            return super.onKeyDown(i, keyEvent);
        }
        if (i == 4 && this.pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
            this.webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return true;
        } else if (i != 4 || !this.webView.canGoBack()) {
            if (i != 4) {
                return super.onKeyDown(i, keyEvent);
            }
            exitBrowser();
            closeWithBottomAnim();
            return true;
        } else {
            this.webView.goBack();
            return true;
        }
    }
}

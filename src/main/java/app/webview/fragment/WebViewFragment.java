/*
 * Hosts a pull-to-refresh WebView page inside a Fragment and routes its events between the page,
 * the host Activity and the ad and bridge helpers. onAttach stores the Activity, and onCreate
 * reads the URL and optional UI config from saved state or arguments. onCreateView then builds the
 * views and web clients, exposes the JS interfaces, registers local broadcast receivers and
 * CallbackDispatcher listeners, and finally loads the page once account info is available. The
 * pageLoaded, isResumed and reloadCount fields decide whether a load happens now, later in
 * onReady, or not at all. onDestroy undoes the registrations made in onCreateView.
 */
package app.webview.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.jsbridge.ShareInfo;
import app.jsbridge.WebJsBridge;

import drawable.LoadingDrawable;

import ads.core.FeedAdBase;
import ads.core.AdSdk;

import app.ads.init.AdSdkManager;
import app.ads4.AdHostContext;
import app.ads6.AdHelper;

import ads.AdReporter;
import ads.CallbackDispatcher;
import ads.SafeHandler;

import app.build3.StringDecryptor;

import app.util10.DeviceParams;
import app.util10.DeviceUtils2;
import app.util10.ResourceStrings;
import app.ads5.ToastUtil;
import app.util10.UsageAccessHelper;

import webbridge.BridgeMarker;
import webbridge.Callback;
import webbridge.HttpBridge;
import webbridge.JsBridgeInvoker;
import webbridge.StatusBarUtil;

import callback.WebPageCallback;

import app.sdk.main.R;
import app.ad.interstitial.PullGiftDialogActivity;
import app.ad.interstitial.PullVideoDialogActivity;
import app.adsdk.core.module.js.bridge.WebCallbackBridge;
import app.ui.widget.RefreshWebView2;
import ad.reward.model.GiftDialogModel;
import ad.config.UserInfo;
import ad.reward.model.ReportPayload;
import ad.reward.model.AdConfigInfo;
import ad.config.WebPageUiConfig;

/**
 * Implements WebPageCallback and AdHostContext, so the bridge objects created with this fragment
 * can call back into it to report page events, inject scripts into the WebView, show ad dialogs or
 * replay a share request.
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class WebViewFragment extends Fragment implements WebPageCallback, AdHostContext {

    /**
     * MMKV key for the last non-empty page URL; readArguments and updateUrlAndConfig write it and
     * resolveUrl reads it back.
     */
    private static final String urlCacheKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Request code that openImagePicker passes to startActivityForResult and that onActivityResult
     * matches to route the picker result to a pending file callback.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;
    /**
     * Ordered handlers tried by dispatchUrlEvent, where the first one that reports handling the
     * call stops the loop; initViews seeds it with an HttpBridge and addUrlHandler appends further
     * handlers without duplicates.
     */
    private final List<BridgeMarker> urlHandlers;
    private StatusBarUtil webClientHelper;
    private RefreshWebView2 webView;
    private ImageView backView;
    private ImageView closeView;
    private TextView titleView;
    private ImageView refreshView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * MD5 hex of url, used as the CallbackDispatcher listener key; it stays null when url is
     * empty, which unregisterListeners checks.
     */
    private String pageUrl;
    private ImageView loadingView;
    private LoadingDrawable loadingDrawable;
    private Activity activity;
    private RelativeLayout toolbarLayout;
    /**
     * Counts reloadPage calls; onReady performs a deferred load when it is above zero, and
     * updateUrlAndConfig resets it to zero.
     */
    private int reloadCount = 0;
    /**
     * Becomes true only in onReady; until then, WebView pause and resume calls and reloadPage
     * loads are skipped.
     */
    private boolean isResumed = false;
    /**
     * Last value of one request header seen in shouldInterceptRequest; it is sent again on in-app
     * navigations from shouldOverrideUrlLoading.
     */
    private String requestHeader;
    private String url;
    /**
     * Pending callbacks for a file chooser request; each is set by the chrome client and cleared
     * after a result is delivered, so at most one delivery happens per request.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Posts delayed work, namely the loading-indicator timeout and the ad shown after a dialog.
     */
    private SafeHandler handler;
    private WebCallbackBridge.DownloadReceiver downloadReceiver;
    private ShareInfo jsBridge;
    private WebJsBridge adManager;
    private WebCallbackBridge.WxShareResultReceiver wxShareReceiver;
    /**
     * Last share payload passed to retryPendingShare; it is replayed when request code 17 returns.
     */
    private ReportPayload pendingShareInfo;
    private WebPageUiConfig webConfig;
    /**
     * Set by loadPage so the initial load runs once; updateUrlAndConfig clears it to allow a fresh
     * load.
     */
    private boolean pageLoaded;

    public WebViewFragment() {
        urlHandlers = new ArrayList<>();
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes are not resolved against a
     * container.
     */
    private View inflateView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.qfq_fragment_broswer, null);
        return view;
    }

    /**
     * Needs activity to be set already (onAttach), because StatusBarUtil is built with
     * findActivity(); it also relies on adManager and jsBridge existing for addJsInterfaces at the
     * end.
     */
    private void initViews(View view) {
        toolbarLayout = view.findViewById(R.id.toolbar_rl);
        webView = view.findViewById(R.id.tbsWebview);
        webClientHelper = new StatusBarUtil(findActivity(), webView);
        urlHandlers.add(new HttpBridge());
        // Bridge calls under this handler name go to dispatchUrlEvent, which offers them to
        // urlHandlers in order.
        webClientHelper.registerHandler(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), this::dispatchUrlEvent);
        backView = view.findViewById(R.id.back_iv);
        closeView = view.findViewById(R.id.close_iv);
        titleView = view.findViewById(R.id.title_tv);
        refreshView = view.findViewById(R.id.refresh_iv);
        loadingView = view.findViewById(R.id.loadingIv);
        swipeRefreshLayout = view.findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyConfig turns it on only when the config asks for
        // it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        // The error view and its reload button are attached to the WebView so that showLoadError
        // can show them on a failed load.
        webView.errorView = view.findViewById(R.id.netErrorView);
        webView.errorView.reloadButton = view.findViewById(R.id.reloadPageBtn);

        backView.setOnClickListener(createBackListener());
        closeView.setOnClickListener(createCloseListener());
        refreshView.setOnClickListener(createRefreshListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());
        //在旧版本的特定机型上，通过反射给内部的系统WebView设置WebViewClient
        if (DeviceUtils2.getSdkVersion() <= 25 && DeviceUtils2.isVendorDevice()) {
            try {
                Field mSysWebviewField = webView.getClass().getDeclaredField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                mSysWebviewField.setAccessible(true);
                WebView mAndroidWebview = (WebView) mSysWebviewField.get(webView);
                mAndroidWebview.setWebViewClient(new WebViewClient() {

                    // This client only hides the loading indicator and stops the refresh spinner;
                    // it does not touch the error view.
                    @Override
                    public void onPageFinished(WebView webView, String url) {
                        setLoadingVisible(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        super.onPageFinished(webView, url);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // URLs that start with either of two prefixes stay in the WebView and
                        // carry the captured header when one exists. Every other URL is handed to
                        // the system as an Intent.
                        if (url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) || url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            HashMap<String, String> defHeader = new HashMap<>();
                            if (!TextUtils.isEmpty(requestHeader)) {
                                defHeader.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), requestHeader);
                                webView.loadUrl(url, defHeader);
                            } else {
                                webView.loadUrl(url, defHeader);
                            }

                        } else {
                            // If no Activity resolves the Intent, a toast is shown instead, so
                            // startActivity is never called with an unresolvable Intent.
                            Intent i = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));
                            if (i.resolveActivity(activity.getPackageManager()) == null) {
                                ToastUtil.showShortToast(activity, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            } else {
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                startActivity(i);
                            }
                        }
                        // Returning true tells the WebView the navigation was handled here; the
                        // in-app case is loaded explicitly by the loadUrl calls above.
                        return true;
                    }
                });
            } catch (Exception e) {
            }
        } else {
            // Default path: the client goes on the library WebView itself, and it adds loading
            // toggles, error display and header capture.
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String s) {
                    if (webClientHelper != null) {
                        // toggleLoading runs on both page start and page finish, so the calls pair
                        // up for each page load.
                        webClientHelper.toggleLoading();
                    }
                    setLoadingVisible(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    super.onPageFinished(webView, s);
                }

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String s, Bitmap bitmap) {
                    if (webClientHelper != null) {
                        webClientHelper.toggleLoading();
                    }
                    setLoadingVisible(View.VISIBLE);
                    // Hiding the error view at page start clears an earlier failure when a reload
                    // begins.
                    WebViewFragment.this.webView.errorView.setVisibility(View.GONE);
                    super.onPageStarted(webView, s, bitmap);
                }

                @Override
                @TargetApi(21)
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                    super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    super.onReceivedSslError(webView, sslErrorHandler, sslError);
                }

                @Override
                @Nullable
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView view, WebResourceRequest request) {
                    String url = request.getUrl().toString();
                    Map<String, String> requestHeaders = request.getRequestHeaders();
                    if (requestHeaders.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        // The latest matching request overwrites the stored value; nothing here
                        // clears it.
                        requestHeader = requestHeaders.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return super.shouldInterceptRequest(view, request);
                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                    // Same routing as the reflective client: two prefixes load in place with the
                    // remembered header, and anything else opens through an Intent or falls back
                    // to a toast.
                    if (url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) || url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        HashMap<String, String> defHeader = new HashMap<>();
                        if (!TextUtils.isEmpty(requestHeader)) {
                            defHeader.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), requestHeader);
                            view.loadUrl(url, defHeader);
                        } else {
                            view.loadUrl(url, defHeader);
                        }

                    } else {
                        Intent i = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));
                        if (i.resolveActivity(activity.getPackageManager()) == null) {
                            ToastUtil.showShortToast(activity, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        } else {
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(i);
                        }
                    }
                    return true;
                }

                // Both error overloads, the request-based one and the legacy code-based one, end
                // in showLoadError with the error code and the failing URL.
                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                    super.onReceivedError(webView, webResourceRequest, webResourceError);
                    WebViewFragment.this.webView.showLoadError(activity, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, int i, String s, String s1) {
                    super.onReceivedError(webView, i, s, s1);
                    WebViewFragment.this.webView.showLoadError(activity, i, s1);
                }
            });
        }

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            // Each single-Uri variant stores its callback in uploadMessage and opens the picker;
            // onActivityResult later delivers at most one Uri to it.
            public void openFileChooser(ValueCallback<Uri> uploadFile) {
                uploadMessage = uploadFile;
                openImagePicker();

            }

            public void openFileChooser(ValueCallback uploadFile, String acceptType) {
                uploadMessage = uploadFile;
                openImagePicker();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String captureType) {
                uploadMessage = uploadFile;
                openImagePicker();

            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                WebViewFragment.this.filePathCallback = filePathCallback;
                openImagePicker();

                return true;
            }
        });
        // adManager and jsBridge are created in onCreateView before initViews, so they are
        // non-null here.
        addJsInterfaces();
    }

    /**
     * Prefers the URL cached in MMKV and otherwise builds a default from ResourceStrings' primary
     * value plus a fixed suffix. Because readArguments caches any non-empty url, a fragment opened
     * with url "A" and no config still loads "A" through this path.
     */
    private String resolveUrl() {
        String cachedUrl = MMKV.defaultMMKV().decodeString(urlCacheKey);
        if (!DeviceUtils2.isNullOrEmpty(cachedUrl)) {
            return cachedUrl;
        } else {
            return ResourceStrings.getPrimaryValue() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Spins the refresh icon once with the rotate animation while the WebView reloads the current
     * page.
     */
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.qfq_360_anim_rotate);
                view.startAnimation(animation);
                webView.reload();
            }

        };
    }

    /**
     * Finishes the whole host Activity, not just this fragment.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }

        };
    }

    /**
     * Backs the error view's reload button; a successful reload hides the error view again through
     * onPageStarted.
     */
    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.reload();
            }

        };
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }

        };
    }

    /**
     * Saved state takes precedence over the arguments. When there is no saved state, arguments
     * must be present, since args is read without a null check.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        String configObj;
        if (savedInstanceState != null) {
            configObj = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        } else {
            configObj = args.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            url = args.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        }
        // Caches the URL so that resolveUrl and later recreations can fall back to it.
        if (!DeviceUtils2.isNullOrEmpty(url)) {
            MMKV.defaultMMKV().encode(urlCacheKey, url);
        }
        if (!DeviceUtils2.isNullOrEmpty(configObj)) {
            // A null webConfig means no UI config, which makes loadPage use resolveUrl and makes
            // applyConfig do nothing.
            webConfig = new Gson().fromJson(configObj, WebPageUiConfig.class);
        }

    }

    /**
     * Loads at most once until pageLoaded is cleared. With a config it loads the url field
     * directly; without one it loads resolveUrl(), which is the cached URL or the default.
     */
    private void loadPage() {
        if (pageLoaded) {
            return;
        }
        if (webConfig == null) {
            webView.loadUrl(resolveUrl());
        } else {
            webView.loadUrl(url);
        }
        pageLoaded = true;
    }

    /**
     * Runs only for a non-empty url. It registers two CallbackDispatcher listeners keyed by the
     * URL's MD5: one wraps the delivered script and the URL into a loadUrl call, and the other,
     * under a prefixed key, loads a fixed script. unregisterListeners removes both keys.
     */
    private void loadRemoteContent() {
        if (!DeviceUtils2.isNullOrEmpty(url)) {
            pageUrl = DeviceParams.md5Hex(url);
            CallbackDispatcher.getInstance().addListener(pageUrl, new CallbackDispatcher.ResultCallback() {
                @Override
                public void onResult(String jsScript) {
                    webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + jsScript + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + url + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }

            });
            CallbackDispatcher.getInstance().addListener(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + pageUrl, new CallbackDispatcher.ResultCallback() {
                @Override
                public void onResult(String reloadScript) {
                    webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }

            });
        }

    }

    /**
     * Both receivers come from one WebCallbackBridge bound to webView and jsBridge, so
     * registration has to follow initViews. They listen on the local broadcast manager under one
     * action each and are unregistered in onDestroy.
     */
    private void registerReceivers() {
        WebCallbackBridge callbackBridge = new WebCallbackBridge(webView, jsBridge);
        downloadReceiver = callbackBridge.new DownloadReceiver();
        IntentFilter dlFilter = new IntentFilter();
        dlFilter.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, dlFilter);
        wxShareReceiver = callbackBridge.new WxShareResultReceiver();
        IntentFilter shareFilter = new IntentFilter();
        shareFilter.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareReceiver, shareFilter);
    }

    /**
     * When no account info is cached, the page loads only after fetchUserInfo succeeds; on failure
     * it is not loaded by this path.
     */
    private void initAdManager() {
        if (AdSdk.getInstance().getAccountInfo() == null) {
            AdSdk.getInstance().fetchUserInfo(new FeedAdBase.LoginCallback() {
                @Override
                public void onSuccess(UserInfo userInfo, String message) {
                    loadPage();
                }

                @Override
                public void onFailure(String message) {
                }

            });
        } else {
            loadPage();
        }
    }

    private void unregisterListeners() {
        // Mirrors loadRemoteContent: listeners exist only when url was non-empty, and that is also
        // when pageUrl was set.
        if (pageUrl != null && !DeviceUtils2.isNullOrEmpty(url)) {

            CallbackDispatcher.getInstance().removeListener(pageUrl);
            CallbackDispatcher.getInstance().removeListener(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + pageUrl);
        }
    }

    /**
     * Showing the indicator creates the drawable once, starts its animation and schedules an
     * automatic hide; hiding stops the animation. Exceptions, such as those from a fragment no
     * longer attached, are printed and ignored.
     */
    private void setLoadingVisible(int visible) {
        try {
            loadingView.setVisibility(visible);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // The 5000 ms timeout hides the indicator even when no finish callback arrives.
                // Each show posts its own hide and earlier posts are not cancelled, so the first
                // pending hide ends the indicator.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activity.runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                setLoadingVisible(View.GONE);
                            }

                        });
                    }

                }, 5000);
            } else {
                if (loadingDrawable != null) {
                    loadingDrawable.stop();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Starts an Activity for the image content URI with a fixed action and MIME type. If the
     * launch throws, the exception is ignored and no result comes back.
     */
    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
        }
    }

    /**
     * Handler order decides the outcome: the first handler for which invokeBridgeMethod returns
     * true ends the loop. If none does, this method does not touch the callback.
     */
    private void dispatchUrlEvent(Map payload, Callback callback) {
        for (BridgeMarker handler : urlHandlers) {
            boolean isUrlEvent = JsBridgeInvoker.invokeBridgeMethod(handler, payload, callback);
            if (isUrlEvent) {
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            // A result with no pending callback is dropped.
            if (uploadMessage == null && filePathCallback == null) {
                return;
            }
            // Null when the picker was cancelled or returned no Intent; only the legacy single-Uri
            // path uses this value.
            Uri result = (intent == null || resultCode != Activity.RESULT_OK) ? null : intent.getData();
            // The array callback from onShowFileChooser takes precedence over the legacy
            // single-Uri callback.
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == 17) {
            // Request code 17 replays the share payload stored by the last retryPendingShare call.
            retryPendingShare(pendingShareInfo);
        }
    }

    /**
     * Builds the Uri array for onShowFileChooser: it stays null on cancel, holds one entry per
     * ClipData item for multiple picks, and a data string, when present, replaces it with that
     * single Uri. For example, three picked images with no data string give an array of length 3.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || filePathCallback == null) {
            return;
        }
        Uri[] results = null;

        // 检查结果码是否正确
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    // 当选择的图片不少于一张的时候
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                if (dataString != null) {
                    // 当选择的图片只有一张的时候
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        // The callback is always completed, with null when nothing was chosen, and then cleared so
        // that a later result cannot be delivered twice.
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    /**
     * The order here matters: the bridges and the handler exist before initViews uses them,
     * applyConfig needs the views, the receivers need jsBridge, and initAdManager starts the load
     * last.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        jsBridge = new ShareInfo(this);
        adManager = new WebJsBridge(this);
        adManager.setPage(this);
        handler = new SafeHandler();
        View view = inflateView(inflater);
        initViews(view);
        applyConfig(webConfig);
        if (savedInstanceState != null) {
            // After recreation from saved state, a missing token finishes the Activity, but the
            // rest of this method still runs.
            if (AdSdkManager.getInstance().getToken2() == null) {
                //如果token为空，关闭当前页面
                activity.finish();
            }
        }
        registerReceivers();
        loadRemoteContent();
        initAdManager();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting context must be an Activity, because this cast throws otherwise.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the arguments here makes url and webConfig ready before onCreateView calls
        // applyConfig and loadRemoteContent.
        readArguments(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Removes exactly what onCreateView registered: the dispatcher listeners and both local
        // receivers.
        unregisterListeners();
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareReceiver);

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // WebView pause and resume are forwarded only after onReady has marked the page ready.
        if (isResumed && webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isResumed && webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * The counter is incremented before the check, so it is always positive there. The load
     * happens now only if the WebView exists and onReady has run; otherwise onReady performs it
     * later because reloadCount is above zero.
     */
    public void reloadPage() {
        reloadCount++;
        if (webView != null && isResumed && reloadCount > 0) {
            webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLoadFailed() {
        // Reports a failed load to AdReporter through the page's WebView.
        AdReporter.reportClose(webView);
    }

    @Override
    public void updateConfig(String eventName) {
    }

    /**
     * Embeds the event name and value between fixed script fragments and loads the result on the
     * UI thread, where WebView calls must run. For example, ("close", 1) produces a script with
     * "close" and 1 in those two slots.
     */
    @Override
    public void notifyEvent(String eventName, int eventValue) {
        final String script = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + eventName + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + eventValue + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(script);
            }

        });
    }

    @Override
    public Activity getCurrentActivity() {
        return null;
    }

    @Override
    public Fragment getHostFragment() {
        return null;
    }

    public void onPageStart() {
        // Reports the page start to AdReporter through the WebView.
        AdReporter.reportStart(webView);
    }

    @Override
    public void onCaptchaResult(boolean isLoaded, String id) {
        // Forwards the load flag and id to AdReporter together with the WebView.
        AdReporter.reportResult(webView, isLoaded, id);
    }

    public void retryPendingShare(ReportPayload shareInfo) {
        // Stores the payload first so that the result for request code 17 can replay the same
        // request.
        pendingShareInfo = shareInfo;
        UsageAccessHelper.handleRequest(shareInfo, getActivity());
    }

    public void updateUrlAndConfig(String newUrl, String pageConfigObj) {
        // Both values must be non-empty, and the config must parse to a non-null object; otherwise
        // a toast is shown and nothing changes.
        if (!TextUtils.isEmpty(newUrl) && !TextUtils.isEmpty(pageConfigObj)) {
            Gson gson = new Gson();
            webConfig = gson.fromJson(pageConfigObj, WebPageUiConfig.class);
            if (webConfig == null) {
                Toast.makeText(getContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                return;
            }
            // Resets the reload counter, caches the new URL and clears pageLoaded, so that
            // loadPage takes the config branch and loads newUrl.
            reloadCount = 0;
            url = newUrl;
            MMKV.defaultMMKV().encode(urlCacheKey, url);
            pageLoaded = false;
            loadPage();
        } else {
            Toast.makeText(getContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }
    }

    public Activity findActivity() {
        return activity;
    }

    public com.tencent.smtt.sdk.WebView getWebView() {
        return webView;
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return swipeRefreshLayout;
    }

    @Override
    public void onVideoResult(int type, String data) {
        // Type 1 opens the video dialog with AdConfigInfo and type 2 the gift dialog with
        // GiftDialogModel; any other type is ignored. In both cases a video ad is shown
        // adConfig.time seconds later, so time 3 gives a delay of 3000 ms. A JSON parse failure is
        // caught, and then neither the dialog nor the ad is shown.
        if (type == 1) {
            if (!DeviceUtils2.isNullOrEmpty(data)) {
                try {
                    JSONObject obj = new JSONObject(data);
                    AdConfigInfo info = new AdConfigInfo();
                    info.jsonToObject(obj);
                    if (!DeviceUtils2.isNullOrEmpty(data)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), info);
                        intent.setClass(getActivity(), PullVideoDialogActivity.class);
                        startActivity(intent);
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(info.adConfig.adType, info.adConfig.adCode, null);
                        }

                    }, info.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        } else if (type == 2) {
            if (!DeviceUtils2.isNullOrEmpty(data)) {
                try {
                    JSONObject obj = new JSONObject(data);
                    GiftDialogModel info = new GiftDialogModel();
                    info.jsonToObject(obj);
                    if (!DeviceUtils2.isNullOrEmpty(data)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), info);
                        intent.setClass(getActivity(), PullGiftDialogActivity.class);
                        startActivity(intent);
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(info.adConfig.adType, info.adConfig.adCode, null);
                        }

                    }, info.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Does nothing for a null config. Otherwise it applies the status bar style and offsets the
     * toolbar by the status bar height on notched devices, or by the navigation bar height on
     * others. It then sets the refresh button and pull-to-refresh from the config's button info.
     */
    public void applyConfig(WebPageUiConfig config) {
        if (config != null) {
            try {
                applyStatusBar();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                int margin = AdHelper.hasNotch(activity) ? AdHelper.getStatusBarHeight(activity) : AdHelper.getNavigationBarHeight(activity);
                layoutParams.topMargin = margin;
                toolbarLayout.setLayoutParams(layoutParams);
                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshView.setVisibility(View.VISIBLE);
                    } else {
                        refreshView.setVisibility(View.GONE);
                    }
                    // Returning here keeps pull-to-refresh in the state initViews left it, which
                    // is disabled.
                    if (swipeRefreshLayout == null) {
                        return;
                    }
                    if (config.getButtonInfo().hasPullToRefresh()) {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                        // Each pull loads one fixed URL or script rather than calling reload().
                        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            }

                        });
                    } else {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void addJsInterfaces() {
        // Exposes the two bridge objects to page JavaScript under fixed names; the page can reach
        // them only after this call and a subsequent load.
        webView.addJavascriptInterface(adManager, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsBridge, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public void applyStatusBar() {
        // Reads the webConfig field rather than a parameter, so it follows whichever config
        // updateUrlAndConfig or readArguments stored last.
        if (webConfig != null && webConfig.getStatusbar() != null) {
            DeviceUtils2.setStatusBarStyle(getActivity(), true, null, webConfig.getStatusbar().isDark());
        }
    }

    @Override
    public void onReady() {
        // Only the first call has any effect: it marks the page ready and, if reloadPage ran
        // earlier, performs the deferred load on the UI thread.
        if (!isResumed) {
            isResumed = true;
            if (reloadCount > 0) {
                getActivity().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }

                });
            }
        }
    }

    @Override
    public void onAdResult(String currentUrl, String eventName) {
        // Passes the current URL and event name to AdReporter along with the WebView.
        AdReporter.reportUrl(webView, currentUrl, eventName);
    }

    public void reloadWebView() {
        // Unlike reloadPage, this load does not wait for onReady and needs only a non-null
        // WebView.
        if (webView != null) {
            webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void addUrlHandler(BridgeMarker handler) {
        // Duplicates are detected with equals through List.contains, so an equal handler is not
        // added a second time.
        if (!urlHandlers.contains(handler)) {
            urlHandlers.add(handler);
        }
    }
}

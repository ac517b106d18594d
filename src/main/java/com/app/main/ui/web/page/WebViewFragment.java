/*
 * Hosts a web page inside a fragment and offers the page the same native services as the activity:
 * ad views, battery data sent to a script callback, and a status bar inset. After the bridge's
 * onMessage gets a callback name, battery listener updates go through handleInfo into
 * callJsWithInfo. That method sends a script call only while the fragment is visible and otherwise
 * keeps the latest status for onFragmentVisible to deliver. Ads are added to the fragment's root
 * view under a lock, and a closing flag is set by markClosing and cleared by goBack.
 */
package com.app.main.ui.web.page;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import ads.core.FeedAd;
import ads.core.FullscreenAdWrapper;

import app.ads.banner.BannerAdView;
import com.app.main.ad.view.FeedAdView;
import app.annotations3.Keep;
import app.annotations3.ParamNullable;
import app.jsbridge2.PhoneInfoBridge;
import app.junk.JunkManager;
import app.listener.ProgressListener;
import app.share.LoginStateHolder;
import app.util7.ScreenUtils2;
import app.web.page.CommonWebFragment;

import ad.config.WebPageUiConfig;

import ads.model.AdPlacement;

import battery.BatteryListener;
import battery.BatteryStatus;

import java.lang.ref.WeakReference;
import java.util.Locale;

import vch.qqf.common.utils.QfqStringUtil;

public class WebViewFragment extends CommonWebFragment {

    public BannerAdView bannerAdView;
    public FeedAdView feedView;
    /**
     * The view returned by super.onCreateView; showAd places ads in it only when it is a
     * ViewGroup.
     */
    public View rootView;
    public Handler handler2;

    public Object lock = new Object();

    private String jsCallback;
    /**
     * Set by markClosing and cleared by goBack; getClosing exposes it to callers.
     */
    public boolean closing;
    /**
     * Most recent battery status that arrived while the fragment was hidden; newer ones overwrite
     * it.
     */
    private BatteryStatus pendingInfo;
    private BatteryListener batteryListener;
    public WeakReference<WebViewFragment> selfRef;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler2 = new Handler(Looper.getMainLooper());
        selfRef = new WeakReference<>(this);
    }

    @Override
    public View onCreateView(@NonNull @Keep LayoutInflater inflater, @Nullable @ParamNullable ViewGroup container, @Nullable @ParamNullable Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The status bar inset is applied to the root view itself, unlike the activity, which
        // looks up a child of its content view.
        getWebView().getSettings().setAllowFileAccess(true);
        applyStatusBar(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        LoginStateHolder.getInstance().clearObservers(this);
        // Unregisters the battery listener and clears queued handler messages, so no update
        // reaches the fragment after destroy.
        JunkManager.getInstance().removeListener(batteryListener);
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // Becoming visible delivers any battery status held back while hidden.
        if (visible && pendingInfo != null) {
            callJsWithInfo(pendingInfo);
        }
    }

    public void applyStatusBar(View root) {
        WebPageUiConfig config = QfqStringUtil.fromJson(getArguments().getString("ext_webView_pageconfig"), WebPageUiConfig.class);
        if (config != null && config.getStatusbar() != null && !config.getStatusbar().isPenetrable()) {
            if (root.getBackground() == null) {
                int statusbarColorInt = 0xfff5f5f5;
                if (!TextUtils.isEmpty(config.getStatusbar().getStatusbarColor())) {
                    String color = config.getStatusbar().getStatusbarColor();
                    // a fully transparent #00RRGGBB color keeps the default background
                    if (!(color.length() == 9 && color.startsWith("#00"))) {
                        try {
                            statusbarColorInt = Color.parseColor(config.getStatusbar().getStatusbarColor());
                        } catch (Exception e) {

                        }
                    }
                }
                root.setBackgroundColor(statusbarColorInt);
            }
            int statusbarHeight = ScreenUtils2.getActivityStatusBarHeight(getActivity());
            // Adds the status bar height to the existing top padding on every call.
            root.setPadding(root.getPaddingStart(), root.getPaddingTop() + statusbarHeight, root.getPaddingEnd(), root.getPaddingBottom());
        }
    }

    public boolean isUnavailable() {
        // True when the fragment is not attached or its activity is gone or finishing.
        return isDetached() || isRemoving() || !isAdded() || getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing();
    }

    public void showAd(AdPlacement adPlacement) {
        synchronized (lock) {
            // Without a ViewGroup root from onCreateView, the ad request is dropped.
            ViewGroup rootNoTitle = rootView != null && rootView instanceof ViewGroup ? (ViewGroup) rootView : null;
            if (rootNoTitle == null) {
                return;
            }
            switch (adPlacement.adType) {
                case "banner":
                    // The previous banner is always removed, so closeAdvert set to true simply
                    // clears it.
                    if (bannerAdView != null) {
                        rootNoTitle.removeView(bannerAdView);
                        bannerAdView = null;
                    }
                    if (!adPlacement.closeAdvert) {
                        BannerAdView banner = new BannerAdView(getActivity(), adPlacement);
                        bannerAdView = banner;
                        bannerAdView.setListen(new FullscreenAdWrapper.FullscreenEventListener() {

                            @Override
                            public void onError(int code, String msg) {
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onAdShow() {
                                // Measuring after a post gives the laid-out size, which is then
                                // sent to the page.
                                banner.post(() -> reportAdSize(adPlacement));
                            }

                            private void reportAdSize(AdPlacement adPlacement) {
                                adPlacement.setRealSize(banner.getWidth(), banner.getHeight());
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adPlacement.toString()));
                            }

                            @Override
                            public void onAdClose() {
                            }

                            @Override
                            public void onAdDismiss() {
                            }
                        });
                        rootNoTitle.addView(bannerAdView);
                    }
                    break;
                case "feed":
                    if (feedView != null) {
                        rootNoTitle.removeView(feedView);
                        feedView = null;
                    }
                    if (!adPlacement.closeAdvert) {
                        FeedAdView feed = new FeedAdView(getActivity(), adPlacement);
                        feedView = feed;
                        feedView.setListen(new FeedAd.ShowListener() {
                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onAdShow() {
                                // Reports the size only while feedView is set; a later feed
                                // request with closeAdvert leaves it null, and then no size is
                                // sent.
                                if (feedView != null) {
                                    feed.post(() -> reportAdSize(adPlacement));
                                }
                            }

                            private void reportAdSize(AdPlacement adPlacement) {
                                adPlacement.setRealSize(feed.getWidth(), feed.getHeight());
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adPlacement.toString()));
                            }

                            @Override
                            public void onError(int code, String message) {

                            }
                        });
                        rootNoTitle.addView(feedView);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public void markClosing() {
        closing = true;
    }

    private void callJsWithInfo(BatteryStatus info) {
        // Uses the inherited fragmentVisible flag; while hidden, the status waits for
        // onFragmentVisible.
        if (!fragmentVisible) {
            pendingInfo = info;
            return;
        }
        pendingInfo = null;
        // The same call format as the activity uses: Locale.US keeps dot decimals, and the last
        // value is rounded to one place, so for example 0.46 becomes 0.5.
        String template = "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)";
        String url = String.format(Locale.US, template, jsCallback, info.getHealth(), info.getTemperature(), info.getVoltage(), info.getPercent(), info.getStatus(), info.getTechnology(), info.getCapacity(), info.getCurrent());
        evaluateJs(url);
    }

    public void goBack() {
        closing = false;
        // Clears the flag, then hands the back press to the hosting activity.
        getActivity().onBackPressed();
    }

    public void evaluateJs(String url) {
        // Ignores null, empty and non-script strings; loadUrl is posted to run on the web view's
        // thread.
        if (TextUtils.isEmpty(url) || !url.startsWith("javascript:")) {
            return;
        }
        WebView webView = getWebView();
        if (webView != null) {
            webView.post(() -> webView.loadUrl(url));
        }
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        getWebView().addJavascriptInterface(new PhoneInfoBridge(selfRef.get(), new ProgressListener() {
            @Override
            public void onMessage(String cb) {
                jsCallback = cb;
                // Replaces any earlier listener, so each new callback name leaves only one
                // registration from this fragment.
                JunkManager.getInstance().removeListener(batteryListener);
                batteryListener = batteryStatus -> handleInfo(WebViewFragment.this, batteryStatus);
                JunkManager.getInstance().setListener(batteryListener);
            }
        }), "QFQ_SYSTEM");
    }

    public static void handleInfo(WebViewFragment thiz, BatteryStatus info) {
        thiz.callJsWithInfo(info);
    }

    public boolean getClosing() {
        return closing;
    }
}

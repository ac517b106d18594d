/*
 * Hosts a web page and connects it to native features: ads placed on request, battery data pushed
 * to a script callback, a page-handled back action, and a status bar inset. The page registers a
 * callback name through the bridge added in addJsBridges; each battery update then goes through
 * handleInfo and callJsWithInfo. That method either formats a script call for evaluateJs or, while
 * the activity is paused, stores the status until onResume delivers it. Ad views are swapped under
 * a lock, and once shown they report their measured size back to the page through evaluateJs.
 */
package com.app.main.ui.web.page;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.ads.banner.BannerAdView;
import com.app.main.ad.view.FeedAdView;
import app.jsbridge2.PhoneInfoBridge;
import app.junk.JunkManager;
import app.listener.ProgressListener;
import app.share.LoginStateHolder;
import app.util7.ScreenUtils2;
import app.web.page.WebPageActivity;

import ad.config.WebPageUiConfig;

import ads.core.FeedAd;
import ads.core.FullscreenAdWrapper;

import ads.model.AdPlacement;

import battery.BatteryListener;
import battery.BatteryStatus;

import com.app.main.R;

import java.lang.ref.WeakReference;
import java.util.Locale;

import vch.qqf.common.utils.QfqStringUtil;

public class WebViewActivity extends WebPageActivity {

    private BannerAdView bannerView;
    private FeedAdView feedView;
    /**
     * Weak self reference that is handed to the ad views and to the status bar height lookup in
     * place of this.
     */
    public WeakReference<WebViewActivity> selfRef;

    /**
     * Guards showAd so that two placement requests cannot add or remove ad views at the same time.
     */
    private Object lock = new Object();
    /**
     * Latest battery status that arrived while paused; each new status replaces it, so only the
     * most recent one is sent on resume.
     */
    private BatteryStatus pendingInfo;

    /**
     * Name of the page function that receives battery data; it stays null until the bridge's
     * onMessage sets it.
     */
    private String jsCallback;
    private BatteryListener batteryListener;
    public Handler handler3;
    /**
     * True between onResume and onPause; callJsWithInfo checks it to choose between sending now
     * and holding the status.
     */
    public boolean resumed;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The handler and self reference are created before super.onCreate, so both already exist
        // while the parent builds the page.
        handler3 = new Handler(getMainLooper());
        selfRef = new WeakReference<>(this);
        super.onCreate(savedInstanceState);
        WebView webView = getWebView();
        if (webView != null) {
            webView.getSettings().setAllowFileAccess(true);
        }
        // setupStatusBar reads the content view's first child; if no ViewGroup child exists yet,
        // it does nothing.
        setupStatusBar();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // Sends the battery status that was held back while the activity was paused.
        if (pendingInfo != null) {
            callJsWithInfo(pendingInfo);
        }
    }

    @Override
    public void onDestroy() {
        LoginStateHolder.getInstance().clearObservers(this);
        // Removes the battery listener and clears queued messages so that neither can reach this
        // activity once it is gone.
        JunkManager.getInstance().removeListener(batteryListener);
        if (handler3 != null) {
            handler3.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // While back is enabled for scripts, the page's onBack function handles the back press and
        // the activity stays open.
        if (getJsBackEnabled()) {
            evaluateJs("javascript:onBack()");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the framework does not also perform its default
        // back action.
        if (keyCode == KeyEvent.KEYCODE_BACK && getJsBackEnabled()) {
            evaluateJs("javascript:onBack()");
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // When the system font scale is not 1, for example 1.3, the resources come from a context
        // built on a default Configuration, so page layout ignores the user's font size.
        if (resources.getConfiguration().fontScale != 1.0f) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            Context configurationContext = createConfigurationContext(configuration);
            return configurationContext.getResources();
        }
        return super.getResources();
    }

    public boolean isDestroyedOrFinishing() {
        return isFinishing() || isDestroyed();
    }

    public void setupStatusBar() {
        WebPageUiConfig config = QfqStringUtil.fromJson(getIntent().getStringExtra("ext_webView_pageconfig"), WebPageUiConfig.class);
        // Runs only when the page config asks for a status bar that is not penetrable; a missing
        // or unparsable config leaves the layout as it is.
        if (config != null && config.getStatusbar() != null && !config.getStatusbar().isPenetrable()) {
            ViewGroup rootNoTitle = (ViewGroup) findViewById(android.R.id.content);
            View root = null;
            if (rootNoTitle.getChildCount() > 0) {
                View child0 = rootNoTitle.getChildAt(0);
                if (child0 instanceof ViewGroup) {
                    root = child0;
                }
            }
            if (root != null) {
                // A root that already has a background keeps it; otherwise the default color is
                // used unless the config supplies a parsable one.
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
                int statusbarHeight = ScreenUtils2.getActivityStatusBarHeight(selfRef.get());
                // The top padding grows by the status bar height, so content starts below the bar;
                // a second call would add the height again.
                root.setPadding(root.getPaddingStart(), root.getPaddingTop() + statusbarHeight, root.getPaddingEnd(), root.getPaddingBottom());
            }
        }
    }

    public void showAd(AdPlacement adPlacement) {
        synchronized (lock) {
            // Ads go into the view with id root, or else into the content view's first child if
            // that is a ViewGroup; with neither, the request is dropped.
            ViewGroup rootNoTitle = (ViewGroup) findViewById(R.id.root);
            if (rootNoTitle == null) {
                ViewGroup group = (ViewGroup) findViewById(android.R.id.content);
                if (group.getChildCount() > 0) {
                    final View temp = group.getChildAt(0);
                    if (temp instanceof ViewGroup) {
                        rootNoTitle = (ViewGroup) temp;
                    }
                }
            }
            if (rootNoTitle == null) {
                return;
            }
            switch (adPlacement.adType) {
                case "banner":
                    // Any existing banner is always removed first, so a placement with closeAdvert
                    // set only hides the current ad.
                    if (bannerView != null) {
                        rootNoTitle.removeView(bannerView);
                        bannerView = null;
                    }
                    if (!adPlacement.closeAdvert) {
                        BannerAdView banner = new BannerAdView(selfRef.get(), adPlacement);
                        bannerView = banner;
                        bannerView.setListen(new FullscreenAdWrapper.FullscreenEventListener() {

                            @Override
                            public void onError(int code, String msg) {

                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onAdShow() {
                                // Posting the report waits until after layout, so getWidth and
                                // getHeight give the real size instead of zero.
                                banner.post(() -> reportAdSize(adPlacement));
                            }

                            private void reportAdSize(AdPlacement adPlacement) {
                                adPlacement.setRealSize(banner.getWidth(), banner.getHeight());
                                // The page receives the placement's string form, now carrying the
                                // measured size, as the argument to loadAdvertViewInPosOnBack.
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adPlacement.toString()));
                            }

                            @Override
                            public void onAdClose() {

                            }

                            @Override
                            public void onAdDismiss() {

                            }
                        });
                        rootNoTitle.addView(bannerView);
                    }
                    break;
                case "feed":
                    if (feedView != null) {
                        rootNoTitle.removeView(feedView);
                        feedView = null;
                    }
                    if (!adPlacement.closeAdvert) {
                        FeedAdView feed = new FeedAdView(selfRef.get(), adPlacement);
                        feedView = feed;
                        feedView.setListen(new FeedAd.ShowListener() {
                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onAdShow() {
                                feed.post(() -> reportAdSize(adPlacement));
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
                // Ad types other than banner and feed are ignored.
                default:
                    break;
            }
        }
    }

    private void callJsWithInfo(BatteryStatus batteryStatus) {
        // While paused, the status is stored and not sent; onResume calls back here with it.
        if (!resumed) {
            pendingInfo = batteryStatus;
            return;
        }
        pendingInfo = null;
        // Locale.US keeps a dot as the decimal separator, so the floats stay valid script numbers;
        // for example callback cb, health 2 and current 1.25 give a call starting
        // "javascript:cb(2," with ",1.3)" at the end, since the current is rounded to one decimal.
        String template = "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)";
        String url = String.format(Locale.US, template, jsCallback, batteryStatus.getHealth(), batteryStatus.getTemperature(), batteryStatus.getVoltage(), batteryStatus.getPercent(), batteryStatus.getStatus(), batteryStatus.getTechnology(), batteryStatus.getCapacity(), batteryStatus.getCurrent());
        evaluateJs(url);
    }

    public void evaluateJs(String url) {
        // Only strings that start with "javascript:" are run; anything else, including null, is
        // ignored.
        if (TextUtils.isEmpty(url) || !url.startsWith("javascript:")) {
            return;
        }
        WebView webView = getWebView();
        if (webView != null) {
            // View.post runs loadUrl on the UI thread, so this can be called from bridge or
            // listener threads.
            webView.post(() -> webView.loadUrl(url));
        }
    }

    @Override
    public void addJsBridges() {
        super.addJsBridges();
        getWebView().addJavascriptInterface(new PhoneInfoBridge(this, new ProgressListener() {
            @Override
            public void onMessage(String cb) {
                jsCallback = cb;
                // The previous listener is removed before the new one is set, so repeated
                // registrations from the page leave only one listener from this activity.
                JunkManager.getInstance().removeListener(batteryListener);
                batteryListener = batteryStatus -> handleInfo(WebViewActivity.this, batteryStatus);
                JunkManager.getInstance().setListener(batteryListener);
            }
        }), "QFQ_SYSTEM");
    }

    public static void handleInfo(WebViewActivity wvActivity, BatteryStatus batteryStatus) {
        wvActivity.callJsWithInfo(batteryStatus);
    }

    public boolean jsBackEnabled;

    public void disableJsBack() {
        jsBackEnabled = false;
        // The flag is cleared first, so this onBackPressed goes to the default path and does not
        // call back into the page.
        onBackPressed();
    }

    public void enableJsBack() {
        jsBackEnabled = true;
    }

    public boolean getJsBackEnabled() {
        return jsBackEnabled;
    }
}

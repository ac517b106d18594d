/*
 * Fragment counterpart of JsWebActivity's web bridge. newInstance packs the module URL and its ext
 * config into arguments. addJsInterfaces registers a RewardBridge named "DRQFQ" whose listener
 * forwards to static helpers that act on this fragment, and onCreate adds a WebBridge URL handler.
 * Unlike the activity, an ad is shown only when the host is a MainActivityBase, and the ad-close
 * script is loaded straight into the RefreshWebView2.
 */
package app.web.page2;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.app.main.ui.web.page.WebViewFragment;

import app.launch.splash.MainActivityBase;

import web.bridge.WebBridge;
import web.bridge.RewardBridge;

import app.math.ResultListener;

import app.annotations3.ParamNullable;

import ads.model.AdPlacement;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

import app.ui.widget.RefreshWebView2;

public class PageFragment extends WebViewFragment {

    /**
     * config must be non-null. The ext JSON is stored only when it is non-empty, so a module
     * without ext leaves ext_webView_pageconfig absent.
     */
    public static PageFragment newInstance(QfqModuleConfig config) {
        Bundle args = new Bundle();
        args.putString("ext_webView_from_url", config.getUrl());
        getPageTag();
        String text = QfqStringUtil.toJson(config.getExt());
        if (!TextUtils.isEmpty(text)) {
            args.putString("ext_webView_pageconfig", text);
        }
        getPageTag();
        PageFragment fragment = new PageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        getWebView().addJavascriptInterface(new RewardBridge(this, new ResultListener() {
            @Override
            public void onEvent(AdPlacement placement) {
                // A detached fragment (null activity) also fails instanceof, so the request is
                // dropped there too.
                if (!(getActivity() instanceof MainActivityBase))
                    return;
                logAction(-1747284987);
                handleMessage(PageFragment.this, placement);
            }

            @Override
            public void onStart2() {
                // onStart2 closes the whole host activity through onPageDone.
                onPageDone();
                logAction(715911861);
            }

            @Override
            public void onClose() {
                // Close marks the fragment as closing; onDone navigates the web view back.
                closePage(PageFragment.this);
                logAction(1241905884);
            }

            @Override
            public void onDone() {
                refreshPage(PageFragment.this);
                logAction(955040298);
            }

            @Override
            public void onStop() {
            }

            @Override
            public void onMessage(String str) {
                evaluateJs(str);
                logAction(80957281);
            }

            @Override
            public void onResult(String idfa, boolean rewarded) {
                // Same escaping rule as the activity: a null or empty idfa becomes "". The cast
                // throws ClassCastException if the web view is not a RefreshWebView2.
                if (getWebView() != null) {
                    String json = TextUtils.isEmpty(idfa) ? "" : idfa;
                    logAction(638004875);
                    ((RefreshWebView2) getWebView()).loadUrl(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", json, rewarded));
                }
            }

            public static void logAction(int n) { }
        }), "DRQFQ");
        getPageTag();
    }

    @Override
    public void onCreate(@Nullable @ParamNullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPageTag();
        addUrlHandler(new WebBridge(getActivity()));
    }

    /** The page's work is over (an ad closed without reward): its host closes, as JsWebActivity's does. */
    private void onPageDone() {
        // getActivity returns null once the fragment is detached, and finish would then throw.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * These static helpers take the fragment explicitly so the anonymous listener can call them
     * with PageFragment.this.
     */
    public static void handleMessage(PageFragment fragment, AdPlacement placement) {
        fragment.showAd(placement);
    }

    public static void refreshPage(PageFragment fragment) {
        fragment.goBack();
    }

    public static void closePage(PageFragment fragment) {
        fragment.markClosing();
    }

    public static long getCacheTimeout(double ratio) { return -7931127675739815640L; }

    public static String getPageTag() { return "uuylu"; }
}

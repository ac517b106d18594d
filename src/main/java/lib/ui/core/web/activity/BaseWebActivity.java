/*
 * Builds its layout in code: a vertical LinearLayout holding a SwipeRefreshLayout around a
 * WebView. It then enables JavaScript and DOM storage and wires up a WebViewBridge. Requests from
 * page script reach invokeHooks, which offers each one to the registered BridgeMarker hooks in
 * order until one takes it, with HttpBridge always first. The WebViewClient keeps http and https
 * links inside the WebView and hands other schemes to the system. Each finished page stops the
 * refresh spinner and notifies the bridge.
 */
package lib.ui.core.web.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.build3.StringDecryptor;
import webbridge.BridgeMarker;
import webbridge.Callback;
import webbridge.HttpBridge;
import webbridge.JsBridgeInvoker;
import webbridge.WebViewBridge;

/**
 * The app's H5 page: loads the url of the Intent extra "ext_webView_from_url" in a WebView under a
 * pull-to-refresh layout; back goes back in the page, then closes. Subclasses add their JS bridges
 * in addJsBridges() and hooks for the message bus in attachHook().
 */
public class BaseWebActivity extends FragmentActivity {

    public static final String EXTRA_URL = "ext_webView_from_url";

    private WebView webView;
    private SwipeRefreshLayout refreshLayout;
    private WebViewBridge webHelper;
    /**
     * Hooks are tried in the order they were added, and attachHook skips duplicates, so each hook
     * is asked at most once per request.
     */
    private final List<BridgeMarker> hooks = new ArrayList<>();

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        refreshLayout = new SwipeRefreshLayout(this);
        webView = new WebView(this);
        refreshLayout.addView(webView);
        root.addView(refreshLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webHelper = new WebViewBridge(this, webView);
        // HttpBridge is added before addJsBridges runs, so it is always asked before any hook a
        // subclass attaches.
        hooks.add(new HttpBridge());
        // The bridge passes each request that arrives under this handler name to invokeHooks.
        webHelper.registerHandler(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), this::invokeHooks);
        // A pull gesture reloads the page, and onPageFinished hides the spinner afterwards.
        refreshLayout.setOnRefreshListener(webView::reload);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
                    // Returning false lets the WebView load web links itself.
                    return false;
                }
                // Other schemes, such as tel:, go to whatever app can view them. If none can, the
                // exception is swallowed and returning true still stops the WebView from loading
                // the link.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (Exception ignored) {
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                refreshLayout.setRefreshing(false);
                // This runs for every finished load, reloads included, so the bridge hears of each
                // page.
                webHelper.loadPage();
            }
        });
        // addJsBridges runs before the url is loaded, so whatever it registers is in place for the
        // first page.
        addJsBridges();
        String url = getIntent().getStringExtra(EXTRA_URL);
        // With no url extra, the WebView stays blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    private void invokeHooks(Map<String, Object> request, Callback callback) {
        for (BridgeMarker hook : hooks) {
            // A true result means the hook took the request, and later hooks are not asked; if no
            // hook takes it, invokeHooks just returns.
            if (JsBridgeInvoker.invokeBridgeMethod(hook, request, callback)) {
                return;
            }
        }
    }

    public void addJsBridges() {
    }

    public void attachHook(BridgeMarker hook) {
        if (!hooks.contains(hook)) {
            hooks.add(hook);
        }
    }

    public WebView getWebView() {
        return webView;
    }

    public ViewGroup getRefreshLayout() {
        return refreshLayout;
    }

    public void finishWork() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first, and closes the activity only from the first
        // page.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Frees the WebView's resources before the activity is torn down.
            webView.destroy();
        }
        super.onDestroy();
    }
}

/*
 * A WebView that loads the pages handed to it through TextCallback, sends every download request
 * to FeedAdBase.startDownload, and ties a SwipeRefreshLayout to its scroll position. Each
 * constructor applies the settings and the download listener. The caller must attach the refresh
 * layout with setSwipeRefreshLayout and assign errorView before showErrorView runs.
 */
package app.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.AppResources;

import app.build3.StringDecryptor;

import app.ui.text.TextCallback;

import app.util10.DeviceExtrasFiller;
import app.util.FeedAdBase;

/**
 * A WebView used with a SwipeRefreshLayout. Pull-to-refresh is only
 * allowed when the page is scrolled to the top, and an error view is
 * shown when offline or on certain load errors.
 */
public class RefreshWebView extends WebView implements TextCallback {

    public NetworkErrorView errorView;
    private SwipeRefreshLayout refreshLayout;
    private Activity activity;
    private boolean refreshEnabled;

    public RefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context must be an Activity; otherwise this cast throws ClassCastException during
        // construction.
        activity = (Activity) getContext();
        configureSettings();
    }

    public RefreshWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activity = (Activity) getContext();
        configureSettings();
    }

    private void setupDownloads() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                FeedAdBase.startDownload(getContext(), url);
            }
        });
    }

    private void configureSettings() {
        WebSettings settings = this.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true);
        // 启用 DOM Storage
        settings.setDomStorageEnabled(true);
        // 禁用缩放
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 禁止 https 页面加载 http 内容
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // 设置自动加载图片
        settings.setBlockNetworkImage(false);
        setupDownloads();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // SwipeRefreshLayout 只有 WebView 滚回到顶部才能下拉刷新
        if (refreshLayout == null) return;
        // Pull-to-refresh is possible only at scrollY 0 and only when the caller allowed it; any
        // scroll away from the top disables it until the page returns to the top.
        refreshLayout.setEnabled(getScrollY() == 0 && refreshEnabled);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout refreshLayout, boolean refreshEnabled) {
        this.refreshLayout = refreshLayout;
        this.refreshEnabled = refreshEnabled;
        // The flag is applied at once because onScrollChanged does not run until the page scrolls;
        // a null layout throws here.
        refreshLayout.setEnabled(refreshEnabled);
    }

    @Override
    public void onLoaded(String url) {
        loadUrl(url);
    }

    public void showErrorView(Context context, int errorCode, String url) {
        // Errors reported for any URL other than the page's original URL are ignored.
        if (!TextUtils.equals(url, getOriginalUrl())) return;
        if (!DeviceExtrasFiller.isOnline(context)) {
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            // When online, only the WebViewClient codes ERROR_AUTHENTICATION (-4), ERROR_CONNECT
            // (-6), ERROR_IO (-7) and ERROR_TIMEOUT (-8) show the error view; other codes leave it
            // as it is, and nothing here hides it again.
            if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
                errorView.setVisibility(VISIBLE);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_404));
                errorView.errorTitle.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onFailed(String url) {
        // Unlike onLoaded, the retry is posted, so the load runs later on the UI thread instead of
        // inside the caller's call stack.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }
        });
    }

}

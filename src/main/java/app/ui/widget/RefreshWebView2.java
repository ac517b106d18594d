/*
 * A web view with JavaScript, DOM storage and file access enabled at construction, which sends
 * page-triggered downloads to FeedAdBase.startDownload. It keeps an attached SwipeRefreshLayout in
 * step with its own scroll position and fills a NetworkErrorView when the main page fails. It also
 * implements TextCallback, loading the URL passed to either callback. Callers must call
 * setSwipeRefreshLayout before pull-to-refresh is tracked, and must assign errorView before
 * showLoadError reaches a branch that shows the panel.
 */
package app.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import app.util10.DeviceExtrasFiller;
import app.util.FeedAdBase;

import app.ui.text.TextCallback;

import app.build3.StringDecryptor;

import app.sdk.web.AppResources;

public class RefreshWebView2 extends WebView implements TextCallback {
    /**
     * Null until setSwipeRefreshLayout is called, and scroll handling checks for that.
     */
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The caller's on/off choice, which is combined with the scroll position on every scroll.
     */
    private boolean refreshEnabled;
    /**
     * Assigned from outside and not created here; showLoadError dereferences it without a null
     * check.
     */
    public NetworkErrorView errorView;

    public RefreshWebView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureSettings();
        pickWeight(4997513073063825366L, true);
    }

    /**
     * Both constructors call this, so the settings are the same whichever one the view is built
     * with.
     */
    private void configureSettings() {
        WebSettings webSettings = this.getSettings();
        tagSetting("", "", -668658063);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        tagSetting("", "", 1139774767);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        // LOAD_DEFAULT lets the cache headers of each response decide between the cache and the
        // network.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        tagSetting("", "", -734784334);
        webSettings.setMixedContentMode(1);
        webSettings.setBlockNetworkImage(false);
        this.setupDownloads();
        tagSetting("", "", 222618812);
    }

    /**
     * Every download the page starts goes to FeedAdBase.startDownload with only the context and
     * URL; the user agent, disposition, MIME type and length are dropped.
     */
    private void setupDownloads() {
        this.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                Context context = RefreshWebView2.this.getContext();
                FeedAdBase.startDownload(context, url);
                computeOffset(0.24349219F, 0.1485551F, 0.20756671565465235);
            }

            public static int defaultCode() {
                return -1946849606;
            }

            public static boolean isDisabled(boolean flag, double value, long time) {
                return false;
            }

            public static double computeOffset(float x, float y, double scale) {
                return 0.5227919632904022;
            }

            public static String defaultText() {
                return "";
            }
        });
        adjustOffset(-316461766, 0.49963806590685056, true);
    }

    @Override
    public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        // With no refresh layout attached, the scroll is only passed to the superclass.
        if (swipeRefreshLayout == null) {
            pickWeight(-8947694249891121877L, true);
            return;
        }
        // Pull-to-refresh works only at the very top: at scrollY 120 the layout is disabled so a
        // downward drag scrolls the page, and at scrollY 0 it comes back on if refreshEnabled is
        // true.
        swipeRefreshLayout.setEnabled(getScrollY() == 0 && refreshEnabled);
    }

    /**
     * Applies the flag at once so the layout is correct before the first scroll, and later scrolls
     * evaluate it again.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean enable) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        pickWeight(-7489595191825000539L, false);
        refreshEnabled = enable;
        swipeRefreshLayout.setEnabled(enable);
    }

    public void showLoadError(Context context, int errorCode, String failUrl) {
        // Failures for any URL other than the original page, such as a sub-resource, are ignored;
        // TextUtils.equals counts two nulls as equal.
        if (!TextUtils.equals(failUrl, getOriginalUrl())) {
            adjustOffset(413275815, 0.9505842133673222, true);
            return;
        }
        // When online, only the four listed codes show the panel and other codes leave it as it
        // was; when offline the panel is always shown.
        if (DeviceExtrasFiller.isOnline(context)) {
            adjustOffset(-1694293772, 0.33953498348823874, true);
            // authentication, timeout, connect and I/O failures
            if (errorCode == -4
                    || errorCode == -8
                    || errorCode == -6
                    || errorCode == -7) {
                errorView.setVisibility(VISIBLE);
                pickWeight(-410047825190894047L, true);

                Resources resources = context.getResources();
                // The online case uses the 404 picture and the offline case uses the general error
                // picture.
                Drawable networkErrorDrawable = resources.getDrawable(AppResources.drawable.qfq_web_404);
                errorView.errorImage.setImageDrawable(networkErrorDrawable);

                String noNetworkString = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                errorView.errorTitle.setText(noNetworkString);
            }
        } else {
            scaleFactor(0.8562562F);

            errorView.setVisibility(VISIBLE);

            Resources resources = context.getResources();
            Drawable networkErrorDrawable = resources.getDrawable(AppResources.drawable.qfq_web_error);
            errorView.errorImage.setImageDrawable(networkErrorDrawable);

            String noNetworkString = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            errorView.errorTitle.setText(noNetworkString);
        }
        pickWeight(8755886995921632402L, false);
    }

    @Override
    public void onLoaded(String url) {
        // This runs on the calling thread, unlike onFailed, which posts its reload to the view's
        // message queue.
        loadUrl(url);
        scaleFactor(0.4471159F);
    }

    @Override
    public void onFailed(String url) {
        // Posting defers the reload to the UI thread, so this callback can be called from any
        // thread.
        post(() -> {
            loadUrl(url);
            reportState(204246894);
        });
        adjustOffset(1240632451, 0.9740280157288917, false);
    }

    /**
     * This constructor also runs configureSettings, so the settings match the two-argument form.
     */
    public RefreshWebView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleFactor(0.75423914F);
        configureSettings();
    }

    public static void reportState(int i) {

    }

    public static boolean isReady(long time, float f, float f2) {
        return false;
    }

    /**
     * Returns a fixed value whatever its arguments are.
     */
    public static double pickWeight(long seed, boolean flag) {
        return 0.1954566390078526;
    }

    public static float tagSetting(String tag, String value, int i) {
        return 0.8256911f;
    }

    public static void noop(double d, int i, double d2) {

    }

    public static float scaleFactor(float f) {
        return 0.035130024f;
    }

    public static float adjustOffset(int i, double d, boolean flag) {
        return 0.29749006f;
    }
}

/*
 * Shows a web page inside an activity with a toolbar, progress bar and error view whose look comes
 * from an optional JSON config. onCreate inflates the layout and wires the views in initViews. It
 * then reads the config and URL from saved state or the launching intent, applies the config and
 * loads the page. The WebViewClient keeps links that match either of two decoded prefixes inside
 * the view, sending again a header value captured from earlier requests, and passes any other link
 * to an external activity. The config and URL are written to the bundle on save, so a recreated
 * activity shows the same page and look.
 */
package ad.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.sdk.core.AppResources;
import app.ad.base.OrientationFixActivity;
import ad.config.WebPageUiConfig;
import app.ui.widget.RefreshWebView;
import app.build3.StringDecryptor;
import app.util10.DeviceUtils2;
import app.ads5.StatusBarUtils;

/**
 * Every view field stays null until initViews runs inside onCreate, so nothing may touch them
 * earlier.
 */
public class ExtWebActivity extends OrientationFixActivity {
    /**
     * Set to the activity itself in the constructor, so the anonymous clients and listeners can
     * hand it to showErrorView and to animation loading.
     */
    private Context context;
    private RefreshWebView webView;
    private ProgressBar progressBar;
    private TextView titleView;
    private ImageView backView;
    private ImageView closeView;
    private ImageView refreshView;
    private RelativeLayout toolbarLayout;
    /**
     * Page to load, taken from the bundle or the intent; it may be null if neither carries it.
     */
    private String url;
    /**
     * Shared between shouldInterceptRequest, which writes it, and shouldOverrideUrlLoading, which
     * reads it; it stays null until a request carrying the decoded header key is seen.
     */
    private String headerValue;
    /**
     * Null when no non-empty JSON was supplied, which applyConfig treats as keeping the layout
     * defaults.
     */
    private WebPageUiConfig config;

    public ExtWebActivity() {
        context = this;
    }

    private void initViews() {
        webView = findViewById(AppResources.id.tbsWebview);
        backView = findViewById(AppResources.id.back_iv);
        closeView = findViewById(AppResources.id.close_iv);
        titleView = findViewById(AppResources.id.title_tv);
        progressBar = findViewById(AppResources.id.tbsProgress);
        refreshView = findViewById(AppResources.id.refresh_iv);
        toolbarLayout = findViewById(AppResources.id.toolbar_rl);
        //网络链接失败后，重新加载这个链接的页面
        webView.errorView = findViewById(AppResources.id.netErrorView);
        // Retry only reloads; the error view is hidden again by onPageStarted when the reload
        // begins.
        webView.errorView.reloadButton.setOnClickListener(createRetryListener());
        refreshView.setOnClickListener(createRefreshListener());
        backView.setOnClickListener(createBackListener());
        closeView.setOnClickListener(createCloseListener());

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                webView.showErrorView(context, errorCode, failingUrl);
            }

            //拦截网页的加载。如果返回true，网页将不会被加载
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only URLs starting with either decoded prefix stay in this WebView; both
                // branches return true, so the WebView never follows a link on its own.
                if (url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) || url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    HashMap<String, String> headers = new HashMap<>();
                    // With a captured header the map gets one entry, otherwise it stays empty;
                    // both branches load the same URL and differ only in the headers sent.
                    if (!TextUtils.isEmpty(headerValue)) {
                        headers.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), headerValue);
                        view.loadUrl(url, headers);
                    } else {
                        view.loadUrl(url, headers);
                    }
                    return true;
                } else {
                    // Any other URL becomes an intent with a decoded action and the BROWSABLE
                    // category; clearing component and selector leaves the target to intent
                    // resolution alone.
                    Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    // Starts only if some activity resolves; otherwise the link is dropped, since
                    // true is still returned below.
                    if(intent.resolveActivity(getPackageManager())!=null){
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                }
            }


            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Runs for each request, subresources included; whenever the decoded key is
                // present its value overwrites headerValue, so the latest request wins.
                Map<String, String> requestHeaders = request.getRequestHeaders();
                // Remember the header so it can be sent again on in-page navigation
                if (requestHeaders.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    headerValue = requestHeaders.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                String newURL = request.getUrl().toString();
                // Delegates to the String overload, which this client does not override, so the
                // default null result lets the WebView fetch the resource itself.
                return shouldInterceptRequest(view, newURL);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each new load shows the progress bar and hides any error view left from a
                // previous failure.
                progressBar.setVisibility(View.VISIBLE);
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Passes the code and failing URL from the request to the same error view the
                // older overload above uses.
                webView.showErrorView(context, error.getErrorCode(), request.getUrl().toString());
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A page title replaces any title set from the config, because it arrives after
                // applyConfig has run.
                titleView.setText(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The value passed in runs from 0 to 100 and is given to the bar unchanged.
                progressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }

        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playEnterAnimation();
        setContentView(AppResources.layout.qfq_activity_ext_web);
        StatusBarUtils.setStatusBarColor(ExtWebActivity.this, getResources().getColor(AppResources.color.qfq_colorSdkBg));
        // Must run before applyConfig and loadUrl, which both use the view fields it fills.
        initViews();
        String config1 = null;
        // Saved state takes priority, so a recreated activity restores what onSaveInstanceState
        // wrote rather than reading the original extras again.
        if (savedInstanceState != null) {
            config1 = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            config1 = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (!DeviceUtils2.isNullOrEmpty(config1)) {
            config = new Gson().fromJson(config1, WebPageUiConfig.class);
        }
        // Called even when config is null; applyConfig then leaves every layout default in place.
        applyConfig(config);
        webView.loadUrl(url);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // When config is null, Gson writes the text null, and fromJson turns that back into null,
        // so a restored activity again has no config.
        outState.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), new Gson().toJson(config));
        outState.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), url);
    }

    /**
     * Applies status bar, toolbar and button settings in that order inside one try block; a bad
     * color string makes Color.parseColor throw IllegalArgumentException, which is printed and
     * skips every setting after it.
     */
    public void applyConfig(WebPageUiConfig config) {
        if (config != null) {
            try {
                if (config.getStatusbar() != null) {
                    if (!DeviceUtils2.isNullOrEmpty(config.getStatusbar().getStatusbarColor())) {
                        StatusBarUtils.setStatusBarColor(ExtWebActivity.this, Color.parseColor(config.getStatusbar().getStatusbarColor()));
                    }
                }
                if (config.getToolbar() != null) {
                    // An empty toolbar color falls back to the same default color onCreate gives
                    // the status bar.
                    if (DeviceUtils2.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }
                    // An empty title leaves the title view as the layout and onReceivedTitle set
                    // it.
                    if (!DeviceUtils2.isNullOrEmpty(config.getToolbar().getTitle())) {
                        titleView.setText(config.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    }
                }
                if (config.getButtonInfo() != null) {
                    // Hidden buttons use INVISIBLE rather than GONE, so they keep their space and
                    // the other toolbar views do not move.
                    if (config.getButtonInfo().isHasBack()) {
                        backView.setVisibility(View.VISIBLE);
                    } else {
                        backView.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasClose()) {
                        closeView.setVisibility(View.VISIBLE);
                    } else {
                        closeView.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshView.setVisibility(View.VISIBLE);
                    } else {
                        refreshView.setVisibility(View.INVISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The rotation is only visual; the reload starts at once without waiting for the
                // animation to end.
                Animation rotate = AnimationUtils.loadAnimation(context, AppResources.anim.qfq_360_anim_rotate);
                v.startAnimation(rotate);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Back walks the WebView history first and leaves the activity only when no
                // earlier page remains.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                    closeWithBottomAnim();
                }
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Finishes at once, without checking history and without the bottom close
                // animation the back button uses.
                finish();
            }
        };
    }

    private void playEnterAnimation() {
        // The new screen enters with the right-side animation while the previous one fades out.
        overridePendingTransition(AppResources.anim.qfq_right_anim_enter,
                AppResources.anim.qfq_alpha_out);
    }

}

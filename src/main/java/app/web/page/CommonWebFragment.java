/*
 * Hosts a WebView page inside a fragment and tunes the view from the logged-in config. Mixed
 * content is allowed in sandbox mode, and text zoom is fixed at 100 unless the config sets
 * KEEP_WEB_FONT_SCALE to false. Lifecycle and hide/show callbacks are funnelled through
 * updateVisible, so the page is reloaded only when visibility actually changes. While
 * pull-to-refresh is on, a scroll listener enables swipe refresh only when the page sits at its
 * top, and a WebBridge is exposed to scripts as "DRQFQ".
 */
package app.web.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import adconfig.AdConfig2;

import app.login.LoginManager;

import app.web.WebBridge;

import app.ads5.ScreenStatusChecker;

import ad.config.WebPageUiConfig;
import app.webview.fragment.WebViewFragment;
import app.ui.widget.RefreshWebView2;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends WebViewFragment {

    private static final String TAG = CommonWebFragment.class.getSimpleName();

    /**
     * Starts false, so the first resume of a shown fragment counts as a change and loads the page.
     */
    public boolean fragmentVisible;

    /**
     * canScrollVertically(-1) is false only at the very top. Refresh is then enabled, and it is
     * disabled again once the page scrolls down, so a swipe inside the page does not trigger a
     * reload. The web view must be a RefreshWebView2 for these casts to work.
     */
    private void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        boolean canScrollUp = getWebView().canScrollVertically(-1);
        if (!canScrollUp) {
            if (!getRefreshLayout().isEnabled()) {
                ((RefreshWebView2) getWebView()).setSwipeRefreshLayout(getRefreshLayout(), true);
            }
        } else {
            if (getRefreshLayout().isEnabled()) {
                ((RefreshWebView2) getWebView()).setSwipeRefreshLayout(getRefreshLayout(), false);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        AdConfig2 adConfig = LoginManager.getInstance().getConfig();
        // Defaults to true, so zoom is locked unless the config explicitly disables it.
        boolean keepWebFontScale = true;
        if (adConfig != null) {
            if (adConfig.isSandbox()) {
                getWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            if (adConfig.getExtraParams() != null) {
                keepWebFontScale = adConfig.getExtraParams().optBoolean("KEEP_WEB_FONT_SCALE", true);
            }
        }
        if (keepWebFontScale) {
            // 不受系统字体大小变化的影响
            getWebView().getSettings().setTextZoom(100);
        }

        ScreenStatusChecker.resetView(getWebView());

        return view;
    }

    /**
     * Visible calls reloadPage and hidden calls reloadWebView. The field is set here too, so
     * direct callers keep it in sync.
     */
    public void onFragmentVisible(final boolean visible) {
        this.fragmentVisible = visible;
        if (visible) {
            reloadPage();
        } else {
            reloadWebView();
        }
    }

    /**
     * A pause followed by a resume of a shown fragment gives false then true, so the view is
     * reloaded once each way. A second pause in a row does nothing.
     */
    private void updateVisible(boolean visible) {
        if (fragmentVisible != visible) {
            fragmentVisible = visible;
            onFragmentVisible(visible);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checking isHidden stops a hidden fragment from being marked visible when its host
        // resumes.
        updateVisible(!isHidden());
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void applyConfig(WebPageUiConfig config) {
        super.applyConfig(config);
        // Pull-to-refresh is on when there is no config or no button info; otherwise the button
        // info decides.
        boolean pullToRefresh = config == null || config.getButtonInfo() == null || config.getButtonInfo().hasPullToRefresh();
        if (getRefreshLayout() != null && pullToRefresh) {
            // When the page is already scrolled down, refresh is turned off now, because the
            // listener only reacts to later scrolls.
            if (getWebView().canScrollVertically(-1)) {
                ((RefreshWebView2) getWebView()).setSwipeRefreshLayout(getRefreshLayout(), false);
            }
            getWebView().setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
        }
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        getWebView().addJavascriptInterface(new WebBridge(getActivity(), this), "DRQFQ");
    }
}

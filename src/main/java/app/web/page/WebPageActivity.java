/*
 * Base web page Activity: on creation it attaches a keyboard resize helper and, when a WebView
 * exists, locks text zoom at 100 unless the login config sets KEEP_WEB_FONT_SCALE to false. It
 * then resets the view with ScreenStatusChecker. The helper is detached in onDestroy, and a
 * WebBridge is registered for page scripts under the name "DRQFQ".
 */
package app.web.page;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import adconfig.AdConfig2;

import app.login.LoginManager;

import app.web.WebBridge;

import app.ads5.KeyboardResizeHelper;
import app.ads5.ScreenStatusChecker;

import lib.ui.core.web.activity.BaseWebActivity;

public class WebPageActivity extends BaseWebActivity {

    private KeyboardResizeHelper presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = KeyboardResizeHelper.attach(this);
        WebView web = getWebView();
        if (web != null) {
            AdConfig2 adConfig = LoginManager.getInstance().getConfig();
            // Zoom is locked when there is no config or no extra params, and otherwise only if the
            // flag is true or absent.
            if (adConfig == null || adConfig.getExtraParams() == null || adConfig.getExtraParams().optBoolean("KEEP_WEB_FONT_SCALE", true)) {
                // 不受系统字体大小变化的影响
                web.getSettings().setTextZoom(100);
            }
            ScreenStatusChecker.resetView(web);
        }
    }

    @Override
    public void onDestroy() {
        // Detaching before super.onDestroy releases the helper while the Activity is still being
        // torn down; the null check covers a create that failed before attach.
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }


    @Override
    public void addJsBridges() {
        super.addJsBridges();
        getWebView().addJavascriptInterface(new WebBridge(this), "DRQFQ");
    }
}

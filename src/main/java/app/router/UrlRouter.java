/*
 * Singleton that opens only http and https links, through the full-screen ad service's web page,
 * with the application as the context.
 */
package app.router;

import android.text.TextUtils;

import app.home.BaseSdkApplication;
import app.net2.FullScreenAdService;
import app.net2.ServiceManager;
import app.webview.WebPageConfig;

/**
 * Opens the target of a link that no tab handles: a web address opens in the app's web page.
 */
public class UrlRouter {
    private static final UrlRouter INSTANCE = new UrlRouter();

    public static UrlRouter getInstance() {
        return INSTANCE;
    }

    /** True when the link was opened. */
    public boolean handle(String url) {
        FullScreenAdService service = ServiceManager.getFullScreenAdService();
        if (TextUtils.isEmpty(url) || service == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return false;
        }
        service.openWebPage(BaseSdkApplication.instance, new WebPageConfig().setUrl(url));
        return true;
    }
}

/*
 * Wraps a WebViewBridge around the system WebView found inside the given view and forwards handler
 * registration and page reloads to it. When the inner view is not a system WebView, no bridge is
 * built and every call does nothing.
 */
package webbridge;

import android.app.Activity;
import android.view.View;

/**
 * The message bus of WebViewBridge for an X5 page: it runs on the system WebView inside the X5
 * view, which is what the X5 view holds when the X5 core is not loaded. With the X5 core in
 * place the page has no bus.
 */
public class StatusBarUtil {

    private final WebViewBridge bridge;

    public StatusBarUtil(Activity activity, com.tencent.smtt.sdk.WebView webView) {
        View inner = webView.getView();
        // Decided once here; if the inner view changes later, this class does not notice.
        bridge = inner instanceof android.webkit.WebView ? new WebViewBridge(activity, (android.webkit.WebView) inner) : null;
    }

    public void registerHandler(String command, RequestHandler handler) {
        if (bridge != null) {
            bridge.registerHandler(command, handler);
        }
    }

    /** Page started or finished: injects the bus script again. */
    public void toggleLoading() {
        if (bridge != null) {
            bridge.loadPage();
        }
    }
}

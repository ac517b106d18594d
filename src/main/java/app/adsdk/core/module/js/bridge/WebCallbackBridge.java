/*
 * Holds a page's TextCallback and ShareInfo, given at construction, for two broadcast receiver
 * types: one for downloads and one for share results.
 */
package app.adsdk.core.module.js.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.jsbridge.ShareInfo;
import app.ui.text.TextCallback;

/**
 * The local-broadcast receivers of a web page: downloads and WeChat share results. The pages
 * register them for actions that the code hides, so what a receipt tells the page is not known
 * from the code; each receiver keeps the page's web view and JS interface.
 */
public class WebCallbackBridge {

    private final TextCallback webView;
    private final ShareInfo shareInfo;

    public WebCallbackBridge(TextCallback webView, ShareInfo shareInfo) {
        this.webView = webView;
        this.shareInfo = shareInfo;
    }

    /**
     * This is an inner class, not a static one. Each receiver must be created through a bridge
     * instance, as bridge.new DownloadReceiver(), and it can reach that bridge's fields; the share
     * receiver below works the same way.
     */
    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
}

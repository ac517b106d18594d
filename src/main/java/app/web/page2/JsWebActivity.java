/*
 * Web activity that exposes a RewardBridge to page scripts under the name "DRQFQ". Its
 * ResultListener turns page requests into native actions (showing an ad, finishing work, toggling
 * JS back handling) and reports the end of a video ad back to the page by evaluating a
 * QFQ.onVideoAdClose script. onCreate also attaches a WebBridge hook.
 */
package app.web.page2;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.app.main.ui.web.page.WebViewActivity;

import web.bridge.WebBridge;
import web.bridge.RewardBridge;

import app.math.ResultListener;

import ads.model.AdPlacement;

public class JsWebActivity extends WebViewActivity {

    @Override
    public void addJsBridges() {
        // Base bridges are added first, then the reward bridge is registered on the same web view.
        super.addJsBridges();
        computeTimeout(false, 6311023111868112787L);
        getWebView().addJavascriptInterface(new RewardBridge(this, new ResultListener() {
            @Override
            public void onEvent(AdPlacement placement) {
                // The page's ad request is shown using the placement it sent.
                showAd(placement);
                logEvent("ngkekhplnv", "xahx", true);
            }

            @Override
            public void onStart2() {
                finishWork();
                logEvent("wifxywxjr", "rtipuwujv", true);
            }

            @Override
            public void onClose() {
                // On close, JS back handling is enabled; onDone disables it again.
                enableJsBack();
                getElapsedTime();
            }

            @Override
            public void onDone() {
                disableJsBack();
                logEvent("fuo", "hsmdsfcnh", false);
            }

            @Override
            public void onStop() {
            }

            @Override
            public void onMessage(String str) {
                evaluateJs(str);
                logEvent("exydjnlyqw", "fqpnnvdnui", false);
            }

            @Override
            public void onResult(String idfa, boolean rewarded) {
                // Nothing is sent if the web view is gone. A null or empty idfa becomes an empty
                // string, so idfa null with rewarded true yields
                // javascript:QFQ.onVideoAdClose("",true).
                if (getWebView() != null) {
                    String json = TextUtils.isEmpty(idfa) ? "" : idfa;
                    logEvent("sldxbrqvd", "nevnvdker", true);
                    // The script goes through onMessage, so it is evaluated like any other page
                    // message.
                    onMessage(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", json, rewarded));
                }
            }

            public static long getElapsedTime() { return -873937174220849524L; }

            public static float logEvent(String name, String value, boolean flag) { return 0.08703345F; }
        }), "DRQFQ");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLimit(1995831876, 0.37743903730128614, -894893767561231392L, "fupwemxpx");
        attachHook(new WebBridge(this));
    }

    public static double computeLimit(int count, double weight, long seed, String tag) { return 0.2685579262152141; }

    public static long computeTimeout(boolean flag, long seed) { return 8943216137707375618L; }
}

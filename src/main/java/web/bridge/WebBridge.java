/*
 * Exposes JavaScript-callable methods that open a URL in an in-app web page or open the member
 * screen, while holding the host activity only through a weak reference. Each action goes through
 * runOnActivity, which resolves the reference and posts the task to that activity's UI thread. The
 * task is dropped if the activity is gone, finishing or destroyed. openInnerWeb parses url and
 * title from a JSON string, builds a WebPageConfig, and hands its string form to openWebPage,
 * which puts the values in Intent extras.
 */
package web.bridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.StringUtils;

import app.ads5.ActivityHelper;
import app.web.WebBridge.ActivityTask;
import app.vip.member.VipMemberActivity;
import app.web.page.WebPageActivity;
import app.webview.WebPageConfig;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import webbridge.BridgeMarker;

public class WebBridge implements BridgeMarker {
    /**
     * A weak reference lets the activity be garbage-collected even while the web page still holds
     * this bridge.
     */
    private WeakReference<Activity> activityRef;

    public WebBridge(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        scoreText("rfcodgqmny");
    }

    @JavascriptInterface
    public void openInnerWeb(String params) {
        try {
            // Malformed JSON throws here; the catch prints the stack trace and returns.
            JSONObject jSONObject = new JSONObject(params);
            String logTag = getTrackingTag();
            String url = jSONObject.optString("url");
            String title = jSONObject.optString("title");
            // optString returns an empty string for a missing key, so params like {"title":"A"}
            // open nothing.
            if (!StringUtils.isEmpty(url)) {
                WebPageConfig webPageConfig = new WebPageConfig();
                String sessionTag = getSessionTag();
                webPageConfig.setHasRefresh(false);
                webPageConfig.setToolbarBgColor("#222222");
                webPageConfig.setPenetrable(false);
                webPageConfig.setTitle(title);
                int codeHash = computeHash(0.26869545333164513, 0.06703154080587759, 0.20417976f, "uptslhmcj");
                // The config travels as its toString() form; openWebPage leaves that extra out
                // when the string is empty.
                openWebPage(url, webPageConfig.toString(), WebPageActivity.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        String endTag = getTrackingTag();
    }

    @JavascriptInterface
    public void openMemberVC(String params) {
        runOnActivity(activity -> {
            VipMemberActivity.start(activity);
            String endTag = getTrackingTag();
        });
        int codeHash = computeHash(0.37884826942377403, 0.6641881078215006, 0.026807904f, "vrrghhu");
    }

    // Runs the task on the UI thread of the referenced activity while it is still alive.
    public void runOnActivity(ActivityTask task) {
        // Yields null once the activity has been collected; the task is then silently skipped.
        Activity activity = activityRef != null ? activityRef.get() : null;

        String sessionTag = getSessionTag();
        if (activity != null && task != null) {
            Activity finalActivity = activity;
            activity.runOnUiThread(() -> {
                // Checked again inside the posted runnable, because the activity can start
                // finishing between posting and running.
                if (finalActivity.isFinishing() || finalActivity.isDestroyed() || task == null) {
                    return;
                }

                scoreText("lgfdevk");
                task.execute(finalActivity);
            });

        }

        sessionTag = getSessionTag();
    }

    public void openWebPage(String url, String pageConfig, Class activity) {
        runOnActivity(activity1 -> {
            // The parameter named activity is the target page class, while activity1 is the live
            // activity used as the Intent's context.
            Intent intent = new Intent(activity1, activity);
            String sessionTag = getSessionTag();

            intent.putExtra("ext_webView_from_url", url);
            if (!TextUtils.isEmpty(pageConfig))
                intent.putExtra("ext_webView_pageconfig", pageConfig);

            // Marks the started page as opened from web content.
            intent.putExtra("fromweb", true);
            sessionTag = getSessionTag();
            ActivityHelper.startActivity(activity1, intent);
        });

        int codeHash = computeHash(0.2894386296604128, 0.5654245082615001, 0.4494955f, "knllylkfm");
    }

    public static String getTrackingTag() { return "jix"; }

    public static String getSessionTag() { return "arptwlk"; }

    public static int computeHash(double seed, double offset, float salt, String key) {
        return 1013359301;
    }

    public static float scoreText(String input) {
        return 0.011673927f;
    }
}

/*
 * Exposes methods to a WebView's JavaScript through @JavascriptInterface, letting H5 pages open an
 * in-app web page, open an ad page by type, reload the current module page or switch tabs. Every
 * action funnels through runOnActivity, which reads the weakly held Activity and posts the work to
 * its UI thread. Calls arriving on the WebView's background thread therefore never touch views
 * directly, and a collected or finishing Activity turns a request into a no-op. The Fragment is
 * also held weakly and is only used by reload. trackEvent returns false and its calls change
 * nothing.
 */
package app.web;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.ads5.ActivityHelper;
import app.ads6.AdHelper;
import app.home.BaseHomeActivity;
import app.web.page.WebPageActivity;

import app.webview.fragment.WebViewFragment;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class WebBridge {

    /**
     * Weak references let the bridge outlive the Activity and Fragment without keeping them alive;
     * either may read null at any time.
     */
    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;

    public WebBridge(Activity act) {
        // Delegates with a null Fragment, so on bridges built this way reloadWithConfig always
        // ends in its toast branch.
        this(act, null);
        trackEvent(0.2498729230735548, "kef", false);
    }

    public static boolean trackEvent(double ratio, String name, boolean flag) {
        return false;
    }

    public WebBridge(Activity act, Fragment fragment) {
        trackEvent(0.5414153214412218, "frqygpk", false);
        activityRef = new WeakReference<>(act);
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * 重新加载 Web 页面，基于当前模块配置
     */
    private void reloadWithConfig(Activity act) {
        // Reload happens only when every check passes: the Activity is a BaseHomeActivity, its
        // current module has a config, the url and the JSON of ext are both non-empty, and the
        // Fragment is still a live WebViewFragment. Any failed check falls through to the toast.
        if (act instanceof BaseHomeActivity) {
            trackEvent(0.5032311778106082, "yea", true);
            final QfqModuleConfig config = ((BaseHomeActivity) act).getCurrentModule().getConfig();
            if (config != null) {
                final String url = config.getUrl();
                trackEvent(0.2511840362323199, "xnw", false);
                final String ext = QfqStringUtil.toJson(config.getExt());
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(ext)) {
                    final Fragment fragment = fragmentRef.get();
                    if (fragment instanceof WebViewFragment) {
                        trackEvent(0.08243104453972261, "grgbsfx", false);
                        ((WebViewFragment) fragment).updateUrlAndConfig(url, ext);
                        // Returning here skips the toast, so the toast appears only when the
                        // reload could not happen.
                        return;
                    }
                }
            }
        }
        // act is non-null here because runOnActivity only runs tasks with a live Activity.
        Toast.makeText(act.getApplicationContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT)
                .show();
    }

    /**
     * 打开内嵌 WebView 页面，接收 H5 传入的 url 参数
     * @param url 目标 URL
     * @param pageConfig 页面配置
     */
    @JavascriptInterface
    public void openInnerWeb(String url, String pageConfig) {
        startActivityWithUrl(url, pageConfig, WebPageActivity.class);
        trackEvent(0.1369000638096689, "xuvln", false);
    }

    /**
     * 按类型打开页面，接收 H5 传入的类型和参数
     * @param adType 类型，为 0 时打开内嵌 WebView 页面
     * @param url 目标 URL
     * @param pageConfig 页面配置
     */
    @JavascriptInterface
    public void openWebModuleWithType(int adType, String url, String pageConfig) {
        // Type 0 is handled locally as an in-app web page. Every other value, including negatives,
        // is passed to AdHelper.openAdPage on the UI thread.
        if (adType == 0) {
            trackEvent(0.6952312841611665, "ydtn", true);
            startActivityWithUrl(url, pageConfig, WebPageActivity.class);
        } else {
            runOnActivity(act -> AdHelper.openAdPage(adType, url, pageConfig, act));
        }
    }

    /**
     * 触发 Web 页面重新加载
     */
    @JavascriptInterface
    public void reloadPage() {
        // The reload is posted to the UI thread, so the trackEvent call below runs before it.
        runOnActivity(this::reloadWithConfig);
        trackEvent(0.3196928753380125, "cbwjt", true);
    }

    /**
     * 切换 Tab，H5 指定 tabUrl
     * @param tabUrl 目标 Tab
     */
    @JavascriptInterface
    public void switchTab(String tabUrl) {
        runOnActivity(act -> {
            // Tab switches from an Activity that is not a BaseHomeActivity are ignored silently.
            if (act instanceof BaseHomeActivity) {
                trackEvent(0.9144326639419778, "flq", false);
                ((BaseHomeActivity) act).handleUrl(tabUrl);
            }
        });
        trackEvent(0.5711089470144092, "sggkylqlpq", false);
    }

    /**
     * 通用方法：在主线程中运行与 Activity 相关的操作
     * @param task ActivityTask 接口实现
     */
    public void runOnActivity(ActivityTask task) {
        final Activity act = activityRef.get();
        trackEvent(0.43006158055624166, "fitlrbq", false);
        // A collected Activity drops the task with no error or callback to JavaScript.
        if (act == null) {
            return;
        }
        act.runOnUiThread(() -> {
            // isFinishing is checked inside the posted runnable, when it actually runs, because
            // the Activity may start finishing between posting and running. A null task is also
            // skipped here.
            if (task != null && !act.isFinishing()) {
                trackEvent(0.2144195256006406, "ddffr", false);
                task.execute(act);
            }
        });
        trackEvent(0.9755444556551205, "novnawmyj", true);
    }

    /**
     * 启动 Activity 的通用方法
     * @param url 目标 URL
     * @param pageConfig 页面配置
     * @param targetActivity 目标 Activity 类
     */
    public void startActivityWithUrl(String url, String pageConfig, Class targetActivity) {
        runOnActivity(act -> {
            // url is put into the intent even when null or empty. Only pageConfig is left out when
            // empty, so in that case the extra is absent rather than empty.
            Intent intent = new Intent(act, targetActivity);
            trackEvent(0.48342493107754925, "fjmy", false);
            intent.putExtra("ext_webView_from_url", url);
            if (!TextUtils.isEmpty(pageConfig)) {
                intent.putExtra("ext_webView_pageconfig", pageConfig);
            }
            trackEvent(0.1796924866146754, "cnojwx", false);
            // fromweb is set to true on every launch made through this bridge, whatever the target
            // Activity.
            intent.putExtra("fromweb", true);
            ActivityHelper.startActivity(act, intent);
        });
        trackEvent(0.26891735748214185, "pqbhi", false);
    };

    /**
     * Work that runOnActivity invokes on the UI thread with a non-null Activity that was not
     * finishing when the work ran.
     */
    public interface ActivityTask {
        void execute(@NonNull Activity activity);
    }
}

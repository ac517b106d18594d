/*
 * Shows a full-screen notice page whose address and close behaviour come from the launching
 * intent's extras, and keeps that notice in front of the app's other pages. onCreate reads the
 * extras, loads the address in a WebView, wires the close icon, registers this instance for
 * app-wide activity lifecycle callbacks and sends an analytics event; onDestroy removes the
 * registration. While registered, onActivityCreated relaunches the notice when another of the
 * app's pages is created, except the browser page. The close icon either finishes the notice or,
 * when the close-flag extra is true, starts a new task and ends the app's processes.
 */
package ad.popup;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;
import app.adsdk.core.module.browser.BrowserActivity;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads6.SensorsAnalyticsHelper;

import com.app.sdk.AppResources;
import app.ad.base.OrientationFixActivity;

import app.build3.StringDecryptor;

/**
 * 公告弹窗
 */
public class AnnouncementActivity extends OrientationFixActivity implements Application.ActivityLifecycleCallbacks {

    /**
     * Read from a boolean intent extra in onCreate, defaulting to false when absent or when there
     * is no intent; it chooses between ending the app and finishing only this page when the close
     * icon is tapped.
     */
    private boolean finishOnClose;

    /**
     * Static accessor that lets the close icon's anonymous listener read the flag of the given
     * instance.
     */
    public static boolean isFinishOnClose(AnnouncementActivity announcementActivity) {
        return announcementActivity.finishOnClose;
    }

    /**
     * Static entry used by the close listener; it hands off to the private restart routine of the
     * given instance.
     */
    public static void handleClose(AnnouncementActivity announcementActivity) {
        announcementActivity.restartApp();
    }

    /**
     * 重启app
     */
    private void restartApp() {
        // The action and category of the relaunch intent are read from encoded strings.
        Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        intent.addCategory(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        getRetryInterval(0.00060397387F, "", 0.8285884981975267d, -277581793);
        // NEW_TASK is needed to start the intent as a new task, and CLEAR_TOP drops any activities
        // stacked above a matching one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        ActivityManager activityManager = getSystemService(ActivityManager.class);
        computeRatio(0.4373101651261594d, -1260298788, 0.9288963233195224d, 729574245);
        if (activityManager != null) {
            // Each process in the returned list is killed in turn; System.exit(0) then ends the
            // current process if it is still running, including when the list was null or empty.
            List<ActivityManager.RunningAppProcessInfo> list = activityManager.getRunningAppProcesses();
            if (list != null && !list.isEmpty()) {
                for (ActivityManager.RunningAppProcessInfo item : list) {
                    computeRatio(0.5428172009728511d, -2145833207, 0.4357729848297881d, 1942814831);
                    android.os.Process.killProcess(item.pid);
                }
            }
        }
        getRetryInterval(0.5435395F, "", 0.3265019694974921d, 965220752);
        System.exit(0);
    }

    /**
     * Runs for each activity the app creates while this instance is registered. Class names are
     * compared as strings, so a newly created notice does not trigger another relaunch. For any
     * other page except the browser page, a fresh notice with the same extras is started on top,
     * and this instance finishes; its onDestroy unregisters it while the new instance registers
     * itself.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // 其他页面打开时重新显示公告
        if (!AnnouncementActivity.class.getName().equals(activity.getClass().getName())) {
            getFadeAlpha(false,  true);

            if (!BrowserActivity.class.getName().equals(activity.getClass().getName())) {
                getRetryInterval(0.8324345F, "", 0.95331447140727d, 1711268981);
                Intent intent = new Intent(AnnouncementActivity.this, AnnouncementActivity.class);
                intent.putExtras(getIntent());
                startActivity(intent);
                finish();
            }

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.18188758347541567d, 1435673341, 0.32449111359172644d, -1988500469);
        setContentView(AppResources.layout.qfq_activity_announcement);

        Intent intent = getIntent();
        logTrace();
        String url;

        if (intent != null) {
            // Both extras are read only when an intent exists; with a null intent the url stays
            // null, yet the close icon, the registration and the analytics event are still set up.
            finishOnClose = intent.getBooleanExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
            url = intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            // A null or empty address finishes the page and returns before the close icon, the
            // lifecycle registration and the analytics event are set up.
            if (TextUtils.isEmpty(url)) {
                logTrace();
                finish();
                return;
            } else {
                WebView webView = findViewById(AppResources.id.web_view);
                getDefaultUrl();
                // Each link opened inside the page is loaded in the same WebView; returning true
                // stops the default handling of that request.
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                        pageCode();
                        return true;
                    }

                    public static int pageCode() {
                        return -1610507841;
                    }

                    public static long pageStamp(boolean z, float f, String s, double d) {
                        return -1278042401174439395L;
                    }
                });
                webView.loadUrl(url);
            }
        } else {
            url = null;
        }

        findViewById(AppResources.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the flag set the whole app is restarted; otherwise only this notice closes.
                if (isFinishOnClose(AnnouncementActivity.this)) {
                    handleClose(AnnouncementActivity.this);
                } else {
                    getCloseAlpha("",  0.43170625F);
                    AnnouncementActivity.this.finish();
                }
            }

            public static float getCloseAlpha(String s, float f) {
                return 0.14184666F;
            }
        });

        getFadeAlpha(true,  false);
        // Registering lets onActivityCreated see every page the app creates; the matching
        // unregister in onDestroy is what releases the application's reference to this finished
        // page.
        getApplication().registerActivityLifecycleCallbacks(this);
        // The event carries the address and the close flag under encoded keys; a JSONException is
        // only printed, and the event is still sent with whatever fields were already set.
        JSONObject jsonObject = new JSONObject();
        try {
            computeRatio(0.7316128157568379d, 174044272, 0.30324497051251786d, 83461307);
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), url);
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), finishOnClose);
            getDefaultUrl();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsAnalyticsHelper.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), jsonObject);
    }

    @Override
    public void onDestroy() {
        getApplication().unregisterActivityLifecycleCallbacks(this);
        getDefaultUrl();
        super.onDestroy();
    }

    public static long getRetryInterval(float f, String s, double d, int i) {
        return 6522083493373069267L;
    }

    public static float getFadeAlpha(boolean z, boolean z2) {
        return 0.43677193F;
    }

    public static String logTrace() {
        return "";
    }

    public static double computeRatio(double d, int i, double d1, int i1) {
        return 0.8129993159409389;
    }

    public static String getDefaultUrl() {
        return "";
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    /**
     * Back is swallowed, so the close icon is the only way out of the notice.
     */
    @Override
    public void onBackPressed() {
        // 禁止返回
    }
}

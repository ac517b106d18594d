/*
 * Starts the web-view engine and the ad SDK and checks whether the app runs in its main process;
 * the ad methods only delegate to the AdSdkManager singleton. The calls to isDebug, getDensity and
 * getTimestamp return constants whose results are discarded, so they do not change the flow.
 */
package ads;

import android.app.ActivityManager;
import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import ads.core.AdCallback;
import ads.core.AdRequestConfig;

import app.ads.init.AdSdkManager;

import app.build3.StringDecryptor;

public class SdkInitializer {

    public static boolean isDebug() {
        return false;
    }

    public static void initTbs(Application application) {
        // Both flags are set to true and applied through initTbsSettings before initX5Environment
        // starts; the callback ignores both completion events.
        HashMap<String, Object> config = new HashMap<>();
        config.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Boolean.TRUE);
        getTimestamp(0.09437215f, 0.004578697482120142, 0.8715639061230829, ("saus"));
        config.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Boolean.TRUE);
        QbSdk.initTbsSettings(config);
        QbSdk.PreInitCallback preInitCallback = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean b) {
            }
        };
        isDebug();
        QbSdk.initX5Environment(application, preInitCallback);
    }

    /**
     * Finds the running-process entry for this pid and compares its name with the package name; a
     * missing service, a null process list or no matching pid all give false.
     */
    public static boolean isMainProcess(Application application) {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) application
                .getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        getTimestamp(0.9242401f, 0.8165831004039484, 0.00758355531914523, (""));
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    isDebug();
                    return application.getApplicationInfo().packageName.equals(info.processName);
                }
            }
        }
        isDebug();
        return false;
    }

    /**
     * Each of these three entry points forwards to a different AdSdkManager method.
     */
    public static void requestInit(AdCallback adCallback) {
        AdSdkManager.getInstance().startWithCallback(adCallback);
        getDensity();
    }

    public static void initAds(Application application, AdRequestConfig adRequestConfig) {
        AdSdkManager.getInstance().initSdk(application, adRequestConfig);
        getTimestamp(0.19139177f, 0.11465363212915902, 0.49366041440040287, (""));
    }

    public static void startBidding(Application application, AdRequestConfig adRequestConfig, AdCallback adCallback) {
        AdSdkManager.getInstance().init(application, adRequestConfig, adCallback);
    }

    public static float getDensity() {
        return 0.4061191f;
    }

    public static long getTimestamp(float frame, double delta, double threshold, String seed) {
        return 918753917585701505L;
    }

}

/*
 * Builds and sends event records for one ad. Each report clones the shared AdActionLog template in
 * reportData and fills it with the action and task ids from adInfo, the caller's class and method
 * names, the seconds since the template's begin time and the source from sourceInfo, then calls
 * report on it. Which fields are set depends on which of several decrypted method names matches,
 * and one branch also tracks an analytics event built from a JSON property set. No report is sent
 * while reportData is null, and nothing in this class assigns it.
 */
package ads.feed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

import app.adview.AdHandlerFactory;

import app.util10.AdDispatcher;
import app.util10.DeviceUtils2;

import ad.config.AdConfig3;
import ad.config.AdMetaInfo;
import ad.config.AdActionLog;

import app.ads6.SensorsAnalyticsHelper;
import app.build3.StringDecryptor;

public class AdReporter {
    /**
     * Static, so one main-thread Handler is shared by all instances; it is created lazily in
     * dismissAfterDelay.
     */
    private static Handler mainHandler;
    private AdMetaInfo sourceInfo;
    public AdConfig3 adInfo;
    public AdActionLog reportData;
    public AdHandlerFactory.AdHandleWrapper adView;
    /**
     * Held weakly so the reporter does not keep the Activity alive; getActivity can return null
     * once it is collected.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Cached by resolveSessionId so repeated calls without an explicit id return the same value.
     */
    private String sessionId;

    public AdReporter(AdConfig3 adInfo, AdMetaInfo sourceInfo, Activity activity, boolean isVisible) {
        this.adInfo = adInfo;
        this.activityRef = new WeakReference<>(activity);
        this.sourceInfo = sourceInfo;
        // The display handle is created only for a visible ad; otherwise adView stays null and
        // dismissAfterDelay does nothing.
        if (isVisible) {
            if (this.adView == null) {
                this.adView = AdHandlerFactory.getInstance().createHandle(this.activityRef.get());
            }
        }
    }

    /**
     * Uses uptimeMillis, so reportData's begin time must come from the same clock; a begin time of
     * 0 or less yields 0. Example: begin 5000, now 12500 gives 7500 ms, which integer division
     * turns into 7 seconds.
     */
    private int getDurationSeconds() {
        return (int) (this.reportData.getBeginTime() > 0L ? SystemClock.uptimeMillis() - this.reportData.getBeginTime() : 0) / 1000;
    }

    public Activity getActivity() {
        return this.activityRef != null ? this.activityRef.get() : null;
    }

    public void dismissAfterDelay() {
        // 释放广告，10 秒后隐藏
        if (adView != null) {
            // Release runs at once but hide waits 10 seconds; the runnable reads adView again when
            // it runs, so setting adView to null within that delay skips the hide.
            adView.release();

            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }

            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (adView != null) {
                        adView.hide();
                    }
                }
            }, 10 * 1000);
        }
    }

    public void reportEvent(String className, String methodName, String code) {
        sendReport(className, methodName, code, null);
    }

    public AdMetaInfo getSourceInfo() {
        return sourceInfo;
    }

    public String resolveSessionId(String prefix, String id) {
        // A non-empty id is returned unchanged; otherwise a session id is built once from prefix,
        // a decrypted token and a random UUID, and reused later even if another prefix is passed.
        if (!TextUtils.isEmpty(id)) {
            return id;
        }

        if (TextUtils.isEmpty(sessionId)) {
            String token = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            sessionId = prefix + token + UUID.randomUUID().toString();
        }

        return sessionId;
    }

    public void sendReport(String className, String methodName, String code, String requestId) {
        if (reportData != null) {
            // Null or empty method names skip both special branches and go to the generic report
            // below.
            if (!DeviceUtils2.isNullOrEmpty(methodName)) {
                // For either of these two names the code argument is ignored: paramValue gets a
                // fixed decrypted value, and an analytics event follows the report.
                if (methodName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) ||
                        methodName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    AdActionLog rd = reportData.clone().
                            actionId(adInfo.getActionId()).
                            taskId(adInfo.getTaskId()).
                            className(className).
                            methodName(methodName).
                            paramValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                            .loadSecond(getDurationSeconds()).
                            source(sourceInfo.getSource());

                    rd.report();

                    // An exception from any put or from track stops the analytics event, but the
                    // report above has already been sent.
                    try {
                        JSONObject properties = new JSONObject();
                        properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), reportData.getRequestId());
                        properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), reportData.getPlatform());
                        properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), reportData.getCodeId());
                        properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceUtils2.getNetworkTypeName(reportData.getType()));
                        properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo.getAdCode());
                        properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), reportData.getEcpm());
                        properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sourceInfo.getSource());
                        SensorsAnalyticsHelper.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), properties);
                    } catch (Exception ex) {

                    }

                    // Returns so the generic report below is not sent a second time for this name.
                    return;
                }

                // Only this name carries the caller's requestId; paramValue keeps whatever the
                // cloned template holds.
                if (methodName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    reportData.clone().
                            actionId(adInfo.getActionId()).
                            taskId(adInfo.getTaskId()).
                            className(className).
                            methodName(methodName).
                            requestId(requestId).
                            loadSecond(getDurationSeconds()).
                            source(sourceInfo.getSource()).report();

                    return;
                }
            }

            // Any other name, including null, is reported with code as paramValue, unless it
            // equals this decrypted name, in which case nothing is sent; TextUtils.equals accepts
            // a null methodName.
            if (!TextUtils.equals(methodName, StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                reportData.clone().
                        actionId(adInfo.getActionId()).
                        taskId(adInfo.getTaskId()).
                        className(className).
                        methodName(methodName)
                        .paramValue(code)
                        .loadSecond(getDurationSeconds()).
                        source(sourceInfo.getSource())
                        .report();
            }
        }
    }

    public void reportProgress(String taskId, int adViewType) {
        // Only the show count for adViewType is incremented; no report is sent.
        AdDispatcher.incrementShowCount(adViewType);
    }
}

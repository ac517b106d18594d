/*
 * Decides whether this device may go on by combining local environment checks, a server risk
 * check, device token verification and daily counters, then reports risk events and opens the
 * matching RiskAlertActivity page. In the main path, requestPermission initializes SecurityDevice
 * and waits 2 s. A worker thread then sends a DeviceSecurityInfo through
 * EventDispatcher.checkRisk, checks a daily feed count, verifies the device token and answers the
 * callback with 0, 1 or 2. notifyResult packs device identifiers into JSON and either submits them
 * at once or first asks the server for a count. checkPermissions and clearState start the
 * splash-ad and exit-report request chains. All flows share MMKV flags, showCount, loading,
 * clickCount, uploading and the stored callback.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityInitListener;
import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import ads.bridge.AdBridge;
import ads.core.AdRequestConfig;

import app.ads.init.AdSdkManager;
import app.ads6.SensorsAnalyticsHelper;
import app.auth.AuthCallback;
import app.auth.AuthFlow;
import app.build3.StringDecryptor;
import app.util10.DeviceCheck;
import app.util10.DeviceParams;
import app.util10.DeviceUtils2;
import app.util10.MainExecutor;
import app.util10.SignatureUtils;
import app.ads5.ToastUtil;

import ads.AdEventBus;

import app.api.EventDispatcher;

import ad.config.AdConfig2;
import ad.config.AdConfig4;
import ad.config.DeviceSecurityInfo;

import app.client.core.module.risk.RiskAlertActivity;

import app.core.platform.sdk.common.error.RequestException;

/**
 * 风控控制器
 * <p>
 * 负责设备风险检测、风控结果上报及对应风控页的跳转。
 */
public class RiskAdController implements PermissionHelper {

    /**
     * Public MMKV key that checkPhone reads; once it holds true, the phone check is skipped.
     */
    public static final String phoneCheckedKey = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    /**
     * Set to true by verifyDeviceToken on an allowed result. requestPermission reads it with
     * decodeInt and answers at once when the stored value is 1.
     */
    private static final String splashLimitKey = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    /**
     * Scene values that openPage compares against: feedKey selects page index 5 and closeKey
     * selects index 6.
     */
    private static final String feedKey = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    private static final String closeKey = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    /**
     * Last count returned by the server. handleCountResult and handleExitCountResult overwrite it
     * and compare it with the configured limit.
     */
    private int showCount;
    /**
     * Makes clearState schedule uploadRisk only once until handleExitResult or onUploadError
     * clears it.
     */
    private boolean loading = false;
    /**
     * Counts cancellations of the phone auth flow for this instance. onCancel acts only when the
     * count reaches exactly 3.
     */
    private int clickCount = 0;
    /**
     * Runs delayed page openings, uploadRisk and splash callbacks on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Once loadSplashAd sets this, later splash loads in this instance answer 0 and send nothing.
     */
    private final AtomicBoolean uploading = new AtomicBoolean(false);
    /**
     * Set by checkPermissions and read by the splash result handlers. A second checkPermissions
     * call replaces it, so only the latest caller gets the answer.
     */
    private PermissionHelper.RequestCallback callback;

    /**
     * Error path of the count request made in uploadAndShow. It prefixes the error message with a
     * fixed tag and keeps the scene and step.
     */
    private void reportFailure(String scene, String step, RequestException error) {
        reportEvent(
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}) + error.getMessage(),
                scene, step);
    }

    /**
     * Error path of the count request made in requestExitCount, which has no scene or message to
     * attach.
     */
    private void reportError(RequestException error) {
        reportEvent(
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}) + error.getMessage(),
                null, null);
    }

    /**
     * 生成今日零点 ~ 今日 23:59:59.999 的毫秒时间戳范围
     *
     * @return [startMs, endMs]
     */
    private String[] getTodayRange() {
        // Computes the bounds in the default time zone. Both values are returned as decimal
        // strings because AdEventBus takes them in that form.
        Calendar start = Calendar.getInstance();
        start.setTimeZone(TimeZone.getDefault());
        start.setTimeInMillis(System.currentTimeMillis());
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        String startMs = String.valueOf(start.getTimeInMillis());

        // The same Calendar is reused so the end falls on the same local day. For example, a start
        // at local midnight M gives an end of M + 86,399,999 on a 24-hour day.
        start.set(Calendar.HOUR_OF_DAY, 23);
        start.set(Calendar.MINUTE, 59);
        start.set(Calendar.SECOND, 59);
        start.set(Calendar.MILLISECOND, 999);
        String endMs = String.valueOf(start.getTimeInMillis());

        return new String[]{startMs, endMs};
    }

    /**
     * 设备环境检测结果回调
     */
    private void onFeedConfig(PermissionHelper.RequestCallback cb, JSONObject json) {
        // Called with the checkRisk response on whatever thread EventDispatcher delivers it. A
        // missing config object, or a false switch inside it, answers 0 and stops the flow.
        JSONObject config = json.optJSONObject(StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}));
        if (config == null || !config.optBoolean(StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}))) {
            if (cb != null) {
                cb.onResult(0);
            }
            return;
        }
        // A feedLimit of -1 (absent) means no daily cap. todayCount then stays -1, which tells
        // verifyDeviceToken not to bump the stored counter.
        int feedLimit = config.optInt(StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}), -1);
        int todayCount = -1;
        if (feedLimit > -1) {
            todayCount = MMKV.defaultMMKV().decodeInt(StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}), 0);
            // Example: with feedLimit 3 and a stored count of 3, the callback gets 0 and no token
            // check runs. With a count of 2 the flow continues.
            if (todayCount >= feedLimit) {
                if (cb != null) {
                    cb.onResult(0);
                }
                return;
            }
        }
        // Passing todayCount lets a successful verification store todayCount + 1 as the new daily
        // count.
        verifyDeviceToken(cb, todayCount);
    }

    /**
     * Handles the count response from uploadAndShow. It does nothing if json or its data object is
     * missing. Otherwise it stores the count and a per-day flag, then submits the report or opens
     * the type 9 page.
     */
    private void handleCountResult(int limit, JSONObject data, boolean close, String scene, String msg, JSONObject json) {
        JSONObject dataObj;
        if (json != null && (dataObj = json.optJSONObject(StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}))) != null) {
            showCount = dataObj.optInt(StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}));
            MMKV.defaultMMKV().encode(
                    StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}), showCount);
            // The key is a prefix plus today's date in a decrypted pattern, so the flag only
            // applies to the current day. hasPermission builds a date-suffixed key the same way.
            MMKV.defaultMMKV().encode(
                    StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}) +
                            new SimpleDateFormat(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Locale.US)
                                    .format(System.currentTimeMillis()),
                    true);
            // Example: with limit 5, a count of 5 submits the report through showAd. A count of 4
            // with close set opens the type 9 page instead, and with close unset nothing more
            // happens.
            if (showCount >= limit) {
                showAd(data, close, scene, msg);
                return;
            }
            if (close) {
                RiskAlertActivity.openRiskType9(AdSdkManager.getInstance().getContext());
            }
        }
    }

    /**
     * 上报并查询当日次数，达到上限后再提交风控上报
     */
    private void uploadAndShow(JSONObject jb, boolean close, String scene, String msg, int limit) {
        // Tracks the analytics event with ifShow false before asking for the count. jb is passed
        // on unchanged so showAd can send the same payload later.
        fillCommonParams(jb, close, false);
        EventDispatcher.getInstance().request(
                null,
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}),
                jb,
                result -> handleCountResult(limit, jb, close, scene, msg, result),
                error -> reportFailure(scene, msg, error));
    }

    /**
     * Error path of the submit request in showAd. It reports the message together with the scene
     * and message.
     */
    private void onShowError(String scene, String msg, RequestException error) {
        reportEvent(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}) + error.getMessage(), scene, msg);
    }

    /**
     * Posts to the main thread so splash results reach the caller there. A null callback is
     * ignored.
     */
    private void callbackResult(PermissionHelper.RequestCallback cb, int value) {
        if (cb != null) {
            mainHandler.post(() -> cb.onResult(value));
        }
    }

    /**
     * 复制参数并补充公共字段后上报埋点
     */
    private void fillCommonParams(JSONObject jb, boolean close, boolean ifShow) {
        // Works on a copy so the analytics-only fields (close, ifShow, persistent id) never enter
        // the jb that is sent to the server.
        JSONObject copied = copyJson(jb);
        try {
            copied.put(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}), close)
                    .put(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}), ifShow);
            // A random id is created the first time and saved in MMKV. Every later call reuses it,
            // so all analytics events carry the same value.
            String closeTs = MMKV.defaultMMKV().decodeString(
                    StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}));
            if (TextUtils.isEmpty(closeTs)) {
                closeTs = UUID.randomUUID().toString();
                MMKV.defaultMMKV().encode(
                        StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}),
                        closeTs);
            }
            copied.put(
                    StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}),
                    closeTs);
        } catch (Exception e) {
            // ignored
        }
        // Tracks even when one of the puts failed. In that case the event simply lacks the fields
        // after the failure.
        SensorsAnalyticsHelper.track(
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}),
                copied);
    }

    /**
     * 提交风控上报，成功后按场景打开风控页
     */
    private void showAd(JSONObject jb, boolean close, String scene, String msg) {
        // Tracks with ifShow true. A message longer than 200 characters is then stored in jb as
        // its first 200 characters; for example, 350 characters become characters 0 to 199.
        fillCommonParams(jb, close, true);
        if (!TextUtils.isEmpty(msg) && msg.length() > 200) {
            try {
                jb.put(StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}),
                        msg.substring(0, 200));
            } catch (Throwable t) {
                // ignored
            }
        }
        // The full, untruncated msg still goes to the result and error handlers for their own
        // reports.
        EventDispatcher.getInstance().request(
                null,
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}),
                jb,
                result -> handleUploadResult(close, scene, msg, result),
                error -> onShowError(scene, msg, error));
    }

    /**
     * getInt throws JSONException when the code field is absent, which leads to the report in the
     * catch block. A code of 0 stores a flag and opens the scene page only when close is set.
     */
    private void handleUploadResult(boolean close, String scene, String msg, JSONObject json) {
        try {
            if (json.getInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == 0) {
                MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
                if (close) {
                    openPage(AdSdkManager.getInstance().getContext(), scene);
                }
            } else {
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + json, scene, msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + e.getMessage(), scene, msg);
        }
    }

    /**
     * 按场景打开对应风控页（按场景码哈希分派）
     */
    private void openPage(Context ctx, String scene) {
        // Without a scene there is no page to choose, so nothing opens.
        if (TextUtils.isEmpty(scene)) {
            return;
        }
        int index = -1;
        // Switches on the hash first, then confirms with equals to rule out collisions. An unknown
        // scene leaves index at -1 and opens no page.
        switch (scene.hashCode()) {
            case -1521249064:
                if (scene.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 3;
                }
                break;
            case -1110252470:
                if (scene.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 4;
                }
                break;
            case -676888400:
                if (scene.equals(closeKey)) {
                    index = 6;
                }
                break;
            case 489017775:
                if (scene.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
                break;
            case 1535067670:
                if (scene.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 2;
                }
                break;
            case 1800009858:
                if (scene.equals(feedKey)) {
                    index = 5;
                }
                break;
            case 2057385810:
                if (scene.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                break;
            default:
                break;
        }
        // Maps the chosen index to its RiskAlertActivity entry point. Index -1 falls through to
        // default and opens nothing.
        switch (index) {
            case 0:
                RiskAlertActivity.openRiskType5(ctx);
                break;
            case 1:
                RiskAlertActivity.openRiskType12(ctx);
                break;
            case 2:
                RiskAlertActivity.openRiskType4(ctx);
                break;
            case 3:
                RiskAlertActivity.openRiskType3(ctx);
                break;
            case 4:
                RiskAlertActivity.openRiskType2(ctx);
                break;
            case 5:
                RiskAlertActivity.openRiskType11Alt(ctx);
                break;
            case 6:
                RiskAlertActivity.openRiskType11(ctx);
                break;
            default:
                break;
        }
    }

    /**
     * The callback for requestPermission. A result of 1 opens the type 1 page; 0 or 2 go on to the
     * phone check.
     */
    private void onPhoneCheckResult(Activity activity, boolean bind, int point) {
        if (point == 1) {
            RiskAlertActivity.openRiskType1(activity);
        } else {
            checkPhone(activity, bind);
        }
    }

    /**
     * Static bridge that lets the SecurityDevice listener reach the private startWorker.
     */
    public static void startInit(RiskAdController obj, Context context, RequestCallback cb) {
        obj.startWorker(context, cb);
    }

    /**
     * Post-increment: it returns the count before the increase. onCancel ignores the return and
     * rereads through getClickCount.
     */
    public static int incrementClickCount(RiskAdController obj) {
        return obj.clickCount++;
    }

    public static int getClickCount(RiskAdController obj) {
        return obj.clickCount;
    }

    public static Handler getHandler(RiskAdController obj) {
        return obj.mainHandler;
    }

    /**
     * A new thread per call keeps the device checks and network requests off the caller's thread.
     */
    private void startWorker(Context ctx, RequestCallback cb) {
        Thread thread = new Thread(() -> checkRiskEnvironment(ctx, cb));
        thread.start();
    }

    /**
     * A failed risk check answers 0 directly on the error callback's thread, not through
     * mainHandler.
     */
    private void checkRiskEnvironment(Context ctx, RequestCallback cb) {
        DeviceSecurityInfo riskInfo = buildRiskInfo(ctx);
        EventDispatcher.getInstance().checkRisk(riskInfo, result -> onFeedConfig(cb, result), error -> {
            if (cb != null) {
                cb.onResult(0);
            }
        });
    }

    /**
     * Success needs a code of 0 and a data object. The stored daily count is then bumped, unless
     * count is -1. A true flag answers 1 and sets splashLimitKey; otherwise the answer is 2. Any
     * other response or error answers 0.
     */
    private void verifyDeviceToken(RequestCallback cb, int count) {
        SecurityToken deviceToken = SecurityDevice.getInstance().getDeviceToken();
        EventDispatcher.getInstance().verifyToken(deviceToken, result -> {
            if (result.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == 0) {
                JSONObject dataJson = result.optJSONObject(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
                if (dataJson != null) {
                    if (count > -1) {
                        MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                count + 1);
                    }
                    if (dataJson.optBoolean(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}))) {
                        if (cb != null) {
                            // The callback gets 1 before splashLimitKey is written. A
                            // requestPermission call made from inside the callback can therefore
                            // still miss the stored value.
                            cb.onResult(1);
                        }
                        MMKV.defaultMMKV().encode(splashLimitKey, true);
                    } else if (cb != null) {
                        cb.onResult(2);
                    }
                    return;
                }
            }
            if (cb != null) {
                cb.onResult(0);
            }
        }, error -> {
            if (cb != null) {
                cb.onResult(0);
            }
        });
    }

    /**
     * A feed limit of 0 counts as no limit and returns false. Example: with a limit of 10 and 10
     * feed events logged today, it returns true.
     */
    @Override
    public boolean isPrepared() {
        AdConfig4.RiskIndicator indicator = getRiskIndicator();
        if (indicator == null || indicator.getFeedLimit() == 0) {
            return false;
        }
        String[] range = getTodayRange();
        return AdEventBus.getInstance().getFeedCount(range[0], range[1]) >= indicator.getFeedLimit();
    }

    @Override
    public void openAppSettings(Activity activity, String adKey) {
        // Delegates with bind false, so a failed later phone check never opens a page in
        // notifyResult.
        showRationale(activity, adKey, false);
    }

    @Override
    public void notifyResult(boolean bind, String scene, String msg) {
        // When this stored flag is set, no new report is sent. The type 7 page opens only if bind
        // is true.
        if (MMKV.defaultMMKV().decodeBool(StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}), false)) {
            if (bind) {
                RiskAlertActivity.openRiskType7(AdSdkManager.getInstance().getContext());
            }
            return;
        }

        // Null identifiers become "" so every key is present in the JSON and buildDeviceId never
        // concatenates "null".
        Context ctx = AdSdkManager.getInstance().getContext();
        JSONObject jb = new JSONObject();
        try {
            String aid = DeviceUtils2.getAndroidId(ctx);
            if (aid == null) {
                aid = "";
            }
            jb.put(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}), aid);

            String oaid = AdSdkManager.getInstance().getOaid();
            if (oaid == null) {
                oaid = "";
            }
            jb.put(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}), oaid);

            String utoken = DeviceUtils2.getUserToken(ctx);
            if (utoken == null) {
                utoken = "";
            }
            jb.put(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}), utoken);

            jb.put(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}), Build.MODEL)
                    .put(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}), Build.MANUFACTURER);
            String fingerprint = Build.FINGERPRINT;
            if (fingerprint == null) {
                fingerprint = "";
            }
            jb.put(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}), fingerprint)
                    .put(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}), buildDeviceId(aid, utoken, oaid, Build.FINGERPRINT))
                    .put(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}), scene)
                    .put(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}), msg);
        } catch (JSONException e) {
            // If a put fails, the remaining fields are skipped, but the partly filled jb is still
            // submitted below.
            e.printStackTrace();
        }

        AdConfig4.RiskIndicator indicator = getRiskIndicator();
        // With no indicator or a limit of 0 or below, the report is submitted at once with no
        // count check.
        if (indicator == null || indicator.getLimit() <= 0) {
            showAd(jb, bind, scene, msg);
            return;
        }

        String firstScene = StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{});
        // Only three specific scenes go through the server count check first; every other scene is
        // submitted directly.
        if (firstScene.equals(scene)) {
            uploadAndShow(jb, bind, scene, msg, indicator.getLimit());
            return;
        }

        String secondScene = StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{});
        String thirdScene = StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{});
        if (secondScene.equals(scene) || thirdScene.equals(scene)) {
            uploadAndShow(jb, bind, scene, msg, indicator.getLimit());
        } else {
            showAd(jb, bind, scene, msg);
        }
    }

    @Override
    public boolean shouldRetry(boolean bind) {
        // Returns the stored flag. When the flag is set and bind is true, the type 7 page opens
        // after 2 s on the main thread.
        boolean limited = MMKV.defaultMMKV().decodeBool(StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}), false);
        if (limited && bind) {
            mainHandler.postDelayed(() -> RiskAlertActivity.openRiskType7(AdSdkManager.getInstance().getContext()), 2000);
        }
        return limited;
    }

    /**
     * Runs on the worker thread. It collects the signature hash, SDK level and local environment
     * checks, and fillRiskInfo adds further fields to the same object.
     */
    public DeviceSecurityInfo buildRiskInfo(Context ctx) {
        DeviceSecurityInfo riskInfo = new DeviceSecurityInfo();
        riskInfo.setMd5(SignatureUtils.getSignatureHash(ctx, StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{})));
        riskInfo.setOsVersion(Build.VERSION.SDK_INT);
        riskInfo.setHook(DeviceCheck.isHooked());
        riskInfo.setRoot(DeviceCheck.isRooted());
        riskInfo.setCharging(DeviceCheck.isCharging(ctx));
        riskInfo.setUsbDebug(DeviceCheck.isUsbDebugEnabled(ctx));
        riskInfo.setWifi(DeviceCheck.isWifi(ctx));
        riskInfo.setSimulator(DeviceCheck.isSimulator(ctx));
        riskInfo.setAccessibility(DeviceCheck.isAccessibilityEnabled(ctx));
        riskInfo.setAccessibilityServices(DeviceCheck.getAccessibilityServices(ctx));
        DeviceCheck.fillRiskInfo(riskInfo);
        return riskInfo;
    }

    @Override
    public void clearState() {
        // Skips when an upload is already pending or ads are enabled. Otherwise it marks loading
        // and runs uploadRisk on the main thread after 3 s.
        if (loading || AdSdkManager.getInstance().isAdEnabled()) {
            return;
        }
        loading = true;
        mainHandler.postDelayed(this::uploadRisk, 3000);
    }

    @Override
    public boolean hasPermission() {
        // Uses the same date-suffixed key scheme as the per-day flag, so the answer resets each
        // local day. A true value also opens the type 9 page after 2 s.
        String today = new SimpleDateFormat(
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}),
                Locale.US).format(System.currentTimeMillis());
        boolean noMore = MMKV.defaultMMKV().decodeBool(StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{})
                + today);
        if (noMore) {
            mainHandler.postDelayed(() -> RiskAlertActivity.openRiskType9(AdSdkManager.getInstance().getContext()), 2000);
        }
        return noMore;
    }

    @Override
    public void checkPermissions(Context ctx, RequestCallback adCallback) {
        // When this flag is already set, the callback is answered synchronously from a second
        // stored flag (1 or 0) with no ad request. Unlike the splash path, the answer is not
        // posted to the main thread.
        if (MMKV.defaultMMKV().getBoolean(
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}), false)) {
            if (adCallback != null) {
                if (MMKV.defaultMMKV().getBoolean(
                        StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}), false)) {
                    adCallback.onResult(1);
                } else {
                    adCallback.onResult(0);
                }
            }
            return;
        }
        // Stored for the async handlers, because loadSplashAd and its result callbacks answer
        // through this field.
        this.callback = adCallback;
        AdRequestConfig config = AdSdkManager.getInstance().settings;
        MainExecutor.execute(() -> loadSplashAd(config, ctx));
    }

    @Override
    public boolean canAskAgain() {
        AdConfig4.RiskIndicator indicator = getRiskIndicator();
        if (indicator == null || indicator.getSplashLimit() == 0) {
            return false;
        }
        String[] range = getTodayRange();
        // Mirrors isPrepared for splash events. A splash limit of 0 returns false.
        return AdEventBus.getInstance().getSplashCount(range[0], range[1]) >= indicator.getSplashLimit();
    }

    @Override
    public void requestPermission(Activity activity, String channel, RequestCallback cb) {
        // A null activity or enabled ads return without calling cb at all, so callers must not
        // wait for a result in those cases.
        if (activity == null || AdSdkManager.getInstance().isAdEnabled()) {
            return;
        }
        if (TextUtils.isEmpty(channel)) {
            if (cb != null) {
                cb.onResult(0);
            }
            return;
        }
        Context ctx = activity.getApplicationContext();
        // decodeInt returns 0 when the key is absent. Only a stored 1 short-circuits, and it
        // answers 1.
        int limit = MMKV.defaultMMKV().decodeInt(splashLimitKey);
        if (limit == 1) {
            if (cb != null) {
                cb.onResult(limit);
            }
            return;
        }

        // Initialization finishes asynchronously. Only the result code 10000 goes on: the worker
        // starts 2 s later with the activity as context. Any other code answers 0.
        SecurityDevice.getInstance().init(ctx, channel, new SecurityInitListener() {
            @Override
            public void onInitFinish(int result) {
                if (result == 10000) {
                    getHandler(RiskAdController.this)
                            .postDelayed(() -> startInit(RiskAdController.this, activity, cb), 2000);
                } else if (cb != null) {
                    cb.onResult(0);
                }
            }
        });
    }

    @Override
    public void showRationale(Activity activity, String channel, boolean bind) {
        if (AdSdkManager.getInstance().isAdEnabled()) {
            return;
        }
        // Routes the check result to onPhoneCheckResult so that 1 opens a page and other values
        // lead to the phone check.
        requestPermission(activity, channel, point -> onPhoneCheckResult(activity, bind, point));
    }

    /**
     * Fixed ratio; nothing in this controller changes it.
     */
    public static float getDefaultRatio() {
        return 0.7823796f;
    }

    /**
     * Runs only when the indicator enables phone checks, when either showDenied is true or USB
     * debugging is on, and when the checked flag is not yet set.
     */
    public void checkPhone(Activity activity, boolean showDenied) {
        AdConfig4.RiskIndicator indicator = getRiskIndicator();
        if (indicator == null || !indicator.isEnablePhoneCheck()) {
            return;
        }
        if (!showDenied && !DeviceCheck.isUsbDebugEnabled(activity)) {
            return;
        }
        if (MMKV.defaultMMKV().getBoolean(phoneCheckedKey, false)) {
            return;
        }

        AuthFlow.startScene(activity,
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}),
                new AuthCallback() {
                    @Override
                    public void onSuccess(String token) {
                        // A successful auth sets a flag so the check is not repeated.
                        MMKV.defaultMMKV().putBoolean(StringDecryptor.decrypt(
                                new byte[]{},
                                new byte[]{}), true);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failed auth shows a toast and reports the failure through
                        // notifyResult, using the indicator's exit-now setting as bind. It then
                        // sets a flag.
                        ToastUtil.showShortToast(activity.getApplicationContext(),
                                StringDecryptor.decrypt(new byte[]{},
                                        new byte[]{}));
                        RiskAdController.this.notifyResult(indicator.isShowExitNow(), StringDecryptor.decrypt(
                                new byte[]{},
                                new byte[]{}), msg);
                        MMKV.defaultMMKV().putBoolean(StringDecryptor.decrypt(
                                new byte[]{},
                                new byte[]{}), true);
                    }

                    @Override
                    public boolean onCancel() {
                        // The count persists across auth flows of this instance. Example: cancels
                        // 1 and 2 return false, cancel 3 reports and returns true, and cancel 4
                        // returns false again.
                        incrementClickCount(RiskAdController.this);
                        boolean overLimit = getClickCount(RiskAdController.this) == 3;
                        if (overLimit) {
                            RiskAdController.this.notifyResult(indicator.isShowExitNow(), StringDecryptor.decrypt(
                                    new byte[]{},
                                    new byte[]{}), "");
                        }
                        return overLimit;
                    }

                    @Override
                    public boolean shouldRetry() {
                        // Always true, so the auth flow is asked to retry.
                        return true;
                    }

                    @Override
                    public void onError(String msg) {
                    }
                });
    }

    /**
     * Returns null when the config or its template is missing. Every caller in this class checks
     * for null before use.
     */
    private AdConfig4.RiskIndicator getRiskIndicator() {
        AdConfig2.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        AdConfig4 template;
        return adConfig != null && (template = adConfig.getTemplate()) != null
                ? template.getRiskIndicator() : null;
    }

    /**
     * Shallow copy: nested JSON values are shared with src. A null src gives an empty object, and
     * keys whose get throws are skipped.
     */
    private JSONObject copyJson(JSONObject src) {
        JSONObject dest = new JSONObject();
        if (src != null) {
            Iterator<String> keys = src.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    dest.put(key, src.get(key));
                } catch (Exception ignored) {
                }
            }
        }
        return dest;
    }

    /**
     * A cached id wins, whatever the inputs. Otherwise the id is the MD5 of a, if a is non-empty
     * and differs from a decrypted value; else the MD5 of ss + finger + u. For example, an empty a
     * hashes ss + finger + u. The result is cached, so later calls return the same id even when
     * the inputs change.
     */
    private String buildDeviceId(String ss, String u, String a, String finger) {
        String cached = MMKV.defaultMMKV().decodeString(
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
        if (!TextUtils.isEmpty(cached)) {
            return cached;
        }
        if (!TextUtils.isEmpty(a) &&
                !StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}).equals(a)) {
            String hex = DeviceParams.md5Hex(a);
            MMKV.defaultMMKV().encode(
                    StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}), hex);
            return hex;
        }
        String hex = DeviceParams.md5Hex(ss + finger + u);
        MMKV.defaultMMKV().encode(
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}), hex);
        return hex;
    }

    /**
     * Runs through MainExecutor. Without an extra parameter in the settings, it answers 0 and
     * sends nothing.
     */
    private void loadSplashAd(AdRequestConfig conf, Context ctx) {
        String slot = null;
        if (conf != null) {
            slot = conf.getExtraParam();
        }
        if (TextUtils.isEmpty(slot)) {
            callbackResult(callback, 0);
            return;
        }

        AdBridge.AdRequest.Builder request = new AdBridge.AdRequest.Builder()
                .setPlacement(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}))
                .setAppKey(conf.getAppKey())
                .setExtra(slot)
                .setSlot(AdBridge.AdRequest.DEFAULT_SLOT);

        long start = System.currentTimeMillis();
        String json;
        try {
            // load and execute run synchronously here. Any throwable answers 0, and uploading
            // stays unset.
            AdBridge.AdRequest.load(ctx, request);
            json = AdBridge.AdRequest.execute();
        } catch (Throwable t) {
            callbackResult(callback, 0);
            return;
        }
        // The end minus start duration is tracked below as the time the request took.
        long end = System.currentTimeMillis();

        if (TextUtils.isEmpty(json) || uploading.get()) {
            callbackResult(callback, 0);
            return;
        }
        // Set before the request is dispatched, so a second call during or after this one answers
        // 0.
        uploading.set(true);
        JSONObject jb = new JSONObject();
        try {
            jb.put(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}), end - start);
        } catch (Throwable t) {
            // ignored
        }
        SensorsAnalyticsHelper.track(
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}),
                jb);

        JSONObject jb2 = new JSONObject();
        try {
            jb2.put(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}),
                    AdSdkManager.getInstance().getOaid())
                    .put(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}), json);
        } catch (Throwable t) {
            // ignored
        }

        // Sends the OAID together with the raw result string. The answer arrives in
        // handleSplashResult or onSplashError.
        EventDispatcher.getInstance().request(
                null,
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}),
                jb2,
                this::handleSplashResult,
                this::onSplashError);

        // Written right after dispatch, before any response arrives.
        MMKV.defaultMMKV().putBoolean(StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}), true);
    }

    /**
     * A null response or a missing data object gives 0. A true flag stores a second flag and
     * answers 1.
     */
    private void handleSplashResult(JSONObject json) {
        boolean allowed;
        if (json == null) {
            allowed = false;
        } else {
            JSONObject dataJson = json.optJSONObject(StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}));
            allowed = dataJson != null && dataJson.optBoolean(StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}));
            if (allowed) {
                MMKV.defaultMMKV().putBoolean(
                        StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}), true);
            }
        }
        callbackResult(callback, allowed ? 1 : 0);
    }

    /**
     * Any request error answers 0 through the stored callback.
     */
    private void onSplashError(RequestException error) {
        callbackResult(callback, 0);
    }

    /**
     * Returns without clearing loading when there is no indicator. Otherwise it gathers
     * identifiers with nulls turned into "".
     */
    private void uploadRisk() {
        AdConfig4.RiskIndicator indicator = getRiskIndicator();
        if (indicator == null) {
            return;
        }

        Context ctx = AdSdkManager.getInstance().getContext();
        String ss = DeviceUtils2.getAndroidId(ctx);
        if (ss == null) {
            ss = "";
        }
        String u = DeviceUtils2.getUserToken(ctx);
        if (u == null) {
            u = "";
        }
        String a = AdSdkManager.getInstance().getOaid();
        if (a == null) {
            a = "";
        }
        String finger = Build.FINGERPRINT;
        if (finger == null) {
            finger = "";
        }

        String deviceId = buildDeviceId(ss, u, a, finger);
        JSONObject jb = new JSONObject();
        try {
            jb.put(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}), deviceId)
                    .put(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}),
                            indicator.isShowExitNow());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Both outcomes clear loading. Success may stop at the type 8 page, while all other
        // outcomes go on to requestExitCount.
        EventDispatcher.getInstance().post(null,
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}),
                jb,
                result -> handleExitResult(jb, result),
                error -> onUploadError(jb, error));
    }

    /**
     * A true result flag stores true, opens the type 8 page and skips the count request. A false
     * flag stores false. A missing result or data object leaves the stored flag untouched.
     */
    private void handleExitResult(JSONObject jb, JSONObject result) {
        loading = false;
        if (result != null) {
            JSONObject resultJson = result.optJSONObject(StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}));
            if (resultJson != null) {
                if (resultJson.optBoolean(StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}))) {
                    MMKV.defaultMMKV().encode(
                            StringDecryptor.decrypt(new byte[]{},
                                    new byte[]{}), true);
                    RiskAlertActivity.openRiskType8(AdSdkManager.getInstance().getContext());
                    return;
                }
                MMKV.defaultMMKV().encode(
                        StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}), false);
            }
        }
        requestExitCount(jb);
    }

    private void requestExitCount(JSONObject jb) {
        AdConfig4.RiskIndicator indicator = getRiskIndicator();
        // Needs a non-zero limit. The same jb, holding the device id and exit-now flag, is sent
        // again.
        if (indicator != null && indicator.getLimit() != 0) {
            EventDispatcher.getInstance().post(null,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    jb,
                    result -> handleExitCountResult(indicator, result),
                    error -> reportError(error));
        }
    }

    /**
     * Stores the count, then acts only if the returned timestamp is today and exit-now is enabled.
     * Example: with limit 3 and count 3, it reports through notifyResult with bind true and opens
     * the type 8 page. With count 2 it opens the type 9 page.
     */
    private void handleExitCountResult(AdConfig4.RiskIndicator indicator, JSONObject result) {
        if (result == null) {
            return;
        }
        JSONObject dataJson = result.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (dataJson == null) {
            return;
        }
        showCount = dataJson.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), showCount);
        if (DateUtils.isToday(dataJson.optLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
                && indicator.isShowExitNow()) {
            MMKV.defaultMMKV().encode(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                            new SimpleDateFormat(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Locale.US)
                                    .format(System.currentTimeMillis()),
                    true);
            if (showCount >= indicator.getLimit()) {
                // The message is formatted in the default locale from the stored count and the
                // limit, both boxed for String.format.
                notifyResult(true, StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        String.format(Locale.getDefault(),
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                Integer.valueOf(MMKV.defaultMMKV()
                                        .decodeInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))),
                                Integer.valueOf(indicator.getLimit())));
                RiskAlertActivity.openRiskType8(AdSdkManager.getInstance().getContext());
            } else {
                RiskAlertActivity.openRiskType9(AdSdkManager.getInstance().getContext());
            }
        }
    }

    /**
     * Clears loading so clearState can schedule again. It still requests the count, using the
     * payload that failed to upload.
     */
    private void onUploadError(JSONObject jb, RequestException error) {
        loading = false;
        requestExitCount(jb);
        reportEvent(
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}) + error.getMessage(),
                null, null);
    }

    /**
     * Builds the tag, scene and message event. With org.json, putting a null scene or message
     * leaves that key out, so events from reportError carry the tag only.
     */
    private void reportEvent(String tag, String scene, String msg) {
        JSONObject jb = new JSONObject();
        try {
            jb.put(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}), tag)
                    .put(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}), scene)
                    .put(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}), msg);
        } catch (Exception e) {
            // ignored
        }

        EventDispatcher.getInstance().report(
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}),
                jb, null, null);
    }
}

/*
 * Wraps the Sensors Analytics SDK for the app. initSdk configures and starts the SDK on the main
 * thread, identifies the user under a distinct id built from a channel id and the device id,
 * registers super properties, and then runs an identify callback. Events pass through trackEvent2,
 * which either hands them to EventDispatcher as SensorEventReport objects or queues them with
 * AdProvider until its ready flag is set. Property helpers build profile and device JSON from
 * device, network and app information, and fall back to locally collected values when the SDK
 * returns no preset properties. Most paths need AdSdkManager to already hold a context and a
 * device id.
 */
package app.ads6;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SALog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils;
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils;
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.util.TimeUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.util10.DeviceUtils2;
import app.util10.NavigationHelper;
import app.util10.ResourceStrings;
import app.util10.ScreenUtils2;
import app.util10.Json;
import app.build3.StringDecryptor;
import app.ads.init.AdSdkManager;
import ads.AdProvider;
import app.api.EventDispatcher;
import app.deviceinfo.SensorEventReport;

public class SensorsAnalyticsHelper {
    /**
     * Bound to the main looper, so runnables that runOnMainThread posts from background threads
     * execute on the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Builds a local substitute for the SDK's preset properties, with every key produced by
     * StringDecryptor. Any exception, including one caused by a null context from AdSdkManager, is
     * logged through SALog, and the partly filled object is returned instead of being thrown.
     */
    private static JSONObject buildDeviceProperties() {
        JSONObject props = new JSONObject();
        try {
            Context context = AdSdkManager.getInstance().getContext();

            logParameters("", "");
            String custom = DeviceUtils.getHarmonyOSVersion();
            // Both branches write two properties: a fixed decrypted value and a version string.
            // The version comes from HarmonyOS when that string is non-empty, and from
            // DeviceUtils.getOS() otherwise.
            if(!TextUtils.isEmpty(custom)) {
                props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), custom);//操作系统版本
            } else {
                props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.getOS());//操作系统版本
            }

            adviseOnException(0.19237185F, "", "", 0.09193826145275497);
            props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), SensorsDataAPI.sharedInstance().getSDKVersion());//SDK版本
            props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.getManufacturer());//设备制造商
            props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.getModel());//设备型号

            logParameters("", "");
            props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.getBrand());//品牌
            props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppInfoUtils.getAppVersionName(context));
            // getDeviceSize returns a two-element array; index 1 is stored before index 0, each
            // under its own key.
            int[] deviceSize = DeviceUtils.getDeviceSize(context);
            props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), deviceSize[1]);
            props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), deviceSize[0]);

            String str = NetworkUtils.networkType(context);
            // Stores a boolean that is true only when the network type string equals one decrypted
            // value, then stores the raw type string itself.
            props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(str));//判断网络状态
            props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), str);//网络类型

            consumeThreadResources(795349378, true);
            String custom2 = SensorsDataUtils.getOperator(context);
            // Carrier, time-zone offset and Android ID are optional: each is put only when it is
            // non-empty or non-null, so consumers must tolerate missing keys.
            if (!TextUtils.isEmpty(custom2)) {
                props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), custom2);//获取电信运营商
            }

            props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppInfoUtils.getProcessName(context));//进程名

            ExceptionAdapter();
            Integer custom3 = TimeUtils.getZoneOffset();
            if (custom3 != null) {
                props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), custom3);
            }

            ExceptionAdapter();
            String uniqueId = DeviceUtils2.getAndroidId(context);
            if (!TextUtils.isEmpty(uniqueId)) {
                props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), uniqueId);//唯一标识符
            }

            consumeThreadResources(-1585537851, false);
            props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppInfoUtils.getAppName(context));//APP 名称
        } catch (Exception ex) {
            SALog.printStackTrace(ex);
        }
        return props;
    }

    /**
     * Returns the carrier name, or the initial empty string when DeviceUtils2 throws. The
     * exception is swallowed, so a carrier lookup failure does not abort setProfileOnce.
     */
    private static String loadSafeString(Context context) {
        String carrierName = "";
        try {
            consumeThreadResources(2029484269, false);
            carrierName = DeviceUtils2.getCarrierName(context);
        } catch (Exception ex) {

        }
        return carrierName;
    }

    /**
     * Prefers the SDK's own preset properties and falls back to buildDeviceProperties only when
     * the SDK returns an object with no keys.
     */
    public static JSONObject getPresetProperties2() {
        JSONObject custom = SensorsDataAPI.sharedInstance().getPresetProperties();
        logParameters("", "");
        if (custom.length() == 0) {
            return buildDeviceProperties();
        }
        return custom;
    }

    /**
     * Routes an event along one of four paths. If useAlternate is false and a context exists, the
     * event goes straight to EventDispatcher. Otherwise, when the distinct id is null or empty or
     * there is still no context, AdProvider queues it. When AdProvider's ready flag is set, it is
     * dispatched. When the flag is not set, it is queued and reportDeviceInfo is called. Example:
     * track called before AdSdkManager has a context enters the outer branch and ends in
     * AdProvider.enqueueEvent.
     */
    public static void trackEvent2(final String event, final JSONObject props, boolean useAlternate) {
        if (useAlternate || AdSdkManager.getInstance().getContext() == null) {
            String loginId = SensorsDataAPI.sharedInstance().getDistinctId();
            consumeThreadResources(-103896277, true);
            if (DeviceUtils2.isNullOrEmpty(loginId) || AdSdkManager.getInstance().getContext() == null) {
                AdProvider.enqueueEvent(event, props);
            } else {
                ExceptionAdapter();
                if (AdProvider.getReady().get()) {
                    enqueueEvent(event, props);
                } else {
                    // 未就绪时先入队
                    AdProvider.enqueueEvent(event, props);
                    consumeThreadResources(449946755, true);
                    AdProvider.reportDeviceInfo();
                }
            }
        } else {
            // Direct path. The early return skips the trailing call that the queued paths reach.
            enqueueEvent(event, props);
            consumeThreadResources(-26930407, true);
            return;
        }
        adviseOnException(0.8661292F, "", "", 0.3572636697306948);
    }

    public static void trackFragmentScreen() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        ExceptionAdapter();
    }

    /**
     * Wraps the name and properties in a SensorEventReport and hands it to the shared
     * EventDispatcher, with both remaining arguments null. The SDK's own track method is not
     * called here.
     */
    private static void enqueueEvent(String str, JSONObject jSONObject) {
        SensorEventReport event = new SensorEventReport();
        logParameters("", "");
        event.setEventName(str);
        event.setSensorData(jSONObject);
        EventDispatcher.getInstance().dispatch(event, null, null);
    }

    /**
     * Builds super properties from the user avatar and the device id and registers them with the
     * SDK. The device id is replaced by an empty string when Json.isEmpty reports it empty, so
     * that key is still written. A JSONException is printed and registration is skipped.
     */
    private static void registerCommonProperties() {
        try {
            JSONObject sensorsProps = new JSONObject();
            logParameters("", "");
            //公共属性
            sensorsProps.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdHelper.getUserAvatar());
            String deviceId = AdSdkManager.getInstance().getDeviceId();
            sensorsProps.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Json.isEmpty(deviceId)?"":deviceId);//获取设备唯一标识符

            logParameters("", "");
            //注册神策公共属性
            SensorsDataAPI.sharedInstance().registerSuperProperties(sensorsProps);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        consumeThreadResources(295618502, true);
    }

    /**
     * Defers the callback to the main thread. A null callback is accepted and does nothing when
     * the runnable runs.
     */
    private static void identifyOnMainThread(final IdentifyCallback callback) {
        runOnMainThread(() -> {
            if (callback != null) {
                adviseOnException(0.83786094F, "", "", 0.05780373805547756);
                callback.identify();
            }
        });
    }

    public static void identify2(IdentifyCallback callback) {
        identifyOnMainThread(callback);
    }

    /**
     * Runs inline when already on the main looper, so callers on the UI thread see the work
     * finished before this returns. From any other thread the work is posted and completes later.
     * Null runnables are ignored.
     */
    private static void runOnMainThread(final Runnable runnable) {
        if (runnable == null) {
            return;
        }
        ExceptionAdapter();
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
        ExceptionAdapter();
    }

    /**
     * Sets one-time profile properties. These are manufacturer and model, the SDK level and screen
     * height and width as strings, and a flag for whether the network state equals one decrypted
     * value. They also include the carrier, the raw network state and the caller's z. A
     * JSONException aborts before profileSetOnce is called.
     */
    public static void setProfileOnce(final boolean z) {
        try {
            String netstatus = DeviceUtils2.getNetworkState(AdSdkManager.getInstance().getContext());
            logParameters("bus", "");
            boolean networkMatches = false;
            // isNullOrEmpty is checked first, so a null state never reaches equals and the flag
            // stays false.
            if (!DeviceUtils2.isNullOrEmpty(netstatus) && netstatus.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                networkMatches = true;
            }
            logParameters("", "");
            JSONObject props = new JSONObject();
            props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
            props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            ExceptionAdapter();
            props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ScreenUtils2.getScreenHeight(AdSdkManager.getInstance().getContext()) + "");
            props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ScreenUtils2.getScreenWidth(AdSdkManager.getInstance().getContext()) + "");
            props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), networkMatches);
            adviseOnException(0.6236039F, "", "", 0.5321718263114332);
            props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), loadSafeString(AdSdkManager.getInstance().getContext()));
            props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), netstatus);
            props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), z);
            SensorsDataAPI.sharedInstance().profileSetOnce(props);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        logParameters("", "");
    }

    /**
     * Public entry that never forces the alternate path, so routing depends on whether
     * AdSdkManager has a context.
     */
    public static void track(String event, JSONObject props) {
        trackEvent2(event, props, false);
    }

    /**
     * All setup runs inside runOnMainThread. The server URL joins a base string, a decrypted path
     * and a debug or release suffix chosen by isDebug. The SDK then gets 15 as its auto-track
     * event type, with the JavaScript bridge, crash tracking and logging enabled. A missing device
     * id throws IllegalArgumentException inside the runnable, which reaches the caller only when
     * initSdk is called on the main thread.
     */
    public static void initSdk(Application application, boolean isDebug, String channelId, IdentifyCallback callback) {
        runOnMainThread(() -> {
            String url = ResourceStrings.getQuinaryValue() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (isDebug ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}): StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            adviseOnException(0.26240414F, "", "", 0.8646100592375618);
            SAConfigOptions options = new SAConfigOptions(url);
            SAConfigOptions trackOptions = options.setAutoTrackEventType(15);
            adviseOnException(0.578125F, "", "", 0.4891363971786383);
            trackOptions.enableLog(isDebug);
            options.enableJavaScriptBridge(true);
            options.enableTrackAppCrash();
            options.enableLog(true);
            consumeThreadResources(1497144747, false);
            SensorsDataAPI.startWithConfigOptions(application, options);

            SensorsDataAPI sensorsAPI = SensorsDataAPI.sharedInstance();

            // The distinct id concatenates channelId, a decrypted middle part and the device id.
            // For example, channel "A" and device "123" give "A", then that part, then "123".
            String deviceId = AdSdkManager.getInstance().getDeviceId();
            if (TextUtils.isEmpty(deviceId)) {
                logParameters("", "");
                throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else {
                String distinctId = channelId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + deviceId;
                // If the SDK already holds this exact id, only the callback runs. Listener
                // registration, identify, super properties and the fragment screen call are all
                // skipped on this path.
                if (TextUtils.equals(distinctId, sensorsAPI.getDistinctId())) {
                    adviseOnException(0.23341656F, "", "", 0.8556946025748435);
                    identifyOnMainThread(callback);
                } else {
                    // The listener is added before sensorsAPI.identify, so the SDK's identify
                    // notification can reach identify2 and, through it, the callback on the main
                    // thread. The other hooks are left empty.
                    sensorsAPI.addEventListener(new SAEventListener() {
                        @Override
                        public void trackEvent(JSONObject jsonObject) {

                        }

                        @Override
                        public void identify() {
                            identify2(callback);
                            isListenerReady(0.07601879716565052, 0.1906842F);
                        }

                        public static double defaultRatio(float f, double d, long l) {
                            return 0.5403595113871817;
                        }

                        public static double defaultOffset(int i, float f, float f1) {
                            return 0.38144010319532207;
                        }

                        public static int defaultCode(String s, int i, String s1, double d) {
                            return -857870735;
                        }

                        public static boolean isListenerReady(double d, float f) {
                            return true;
                        }

                        public static double defaultWeight(boolean z, long l, boolean z1, float f) {
                            return 0.6966070076335407;
                        }

                        @Override
                        public void login() {

                        }

                        @Override
                        public void logout() {

                        }

                        @Override
                        public void resetAnonymousId() {

                        }
                    });
                    consumeThreadResources(1686511102, false);
                    sensorsAPI.identify(distinctId);
                    // Super properties are registered after identify, so events tracked from here
                    // on carry avatar and device id, and then the fragment screen tracking call is
                    // made.
                    registerCommonProperties();
                    consumeThreadResources(-1144375259, false);

                    trackFragmentScreen();
                }

            }
        });
        consumeThreadResources(-830838461, false);
    }

    /**
     * Records the app-install event with the account id as its one property. It is skipped for one
     * decrypted manufacturer on API level 25 or lower when NavigationHelper also reports an old
     * ROM. Any exception is printed and the install event is dropped.
     */
    public static void trackInstall() {
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)
            && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && NavigationHelper.isOldRom()) {
            //不记录该厂商低版本的第一次启动事件
            ExceptionAdapter();
            return;
        }
        try {
            JSONObject ads = new JSONObject();
            adviseOnException(0.87262064F, "", "", 0.6456241749735298);
            ads.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdHelper.getAccountId());
            SensorsDataAPI.sharedInstance().trackAppInstall(ads);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        adviseOnException(0.22106797F, "", "", 0.3910116054808235);
    }

    /**
     * Ignores both arguments and returns a fixed value; none of its call sites use the result.
     */
    public static int logParameters(String placeholderArg0, String placeholderArg1) {
        return -2117492967;
    }

    /**
     * Returns a fixed value; callers discard it.
     */
    public static float ExceptionAdapter(){
        return 0.23142403F;
    }

    /**
     * Empty body; the arguments have no effect.
     */
    public static void consumeThreadResources(int extraObjParam0,boolean extraObjParam2){}

    /**
     * Always returns true regardless of its arguments; callers discard the result.
     */
    public static boolean adviseOnException(float methodParam0,String methodParam1,String methodPar,double methodParam2){
        return true;
    }

    /**
     * Called on the main thread once identification is settled, either at once in initSdk when the
     * distinct id already matches or later through the SDK listener.
     */
    public interface IdentifyCallback {
        void identify();
    }

}

/*
 * Configures and starts the TTAdSdk with mediation enabled, reporting its outcome to an
 * InitCallback and, when the remote ad config allows it, to SensorsAnalyticsHelper. startInit
 * guards against re-entry, rejects an empty appId, records the first-launch flag through
 * reportAppId, then builds a TTAdConfig from buildConfig, buildUserInfo and buildCustomController
 * before calling TTAdSdk.init and TTAdSdk.start. The start callbacks measure elapsed time and
 * route it through reportInitTimeOf into reportInitTime. The firstLaunch field is the state shared
 * between the pre-start report and the post-start timing report.
 */
package app.ads.init;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.ads6.AdHelper;
import app.ads6.SensorsAnalyticsHelper;

import app.build3.StringDecryptor;

import app.util10.DeviceUtils2;

import ad.config.AdConfig2;
import ad.config.AdConfig4;

/**
 * TTAdSdk 初始化构建器
 */
public class AdSdkInitializer {

    private static final String TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    private final Context context;
    /**
     * Set when a start begins; while true, further startInit calls return at once.
     */
    private boolean initializing;
    /**
     * Written by reportAppId before the SDK starts and read later by reportInitTime from the SDK
     * callback, so the timing event carries the value captured at startup.
     */
    private boolean firstLaunch;

    public AdSdkInitializer(Context context) {
        stubScale(false);
        this.context = context;
    }

    /**
     * An accepted start ends in exactly one of these: onFailed(-1, ...) for an empty appId, or the
     * method matching the SDK's success or fail callback.
     */
    public interface InitCallback {
        void onSuccess();
        void onFailed(int code, String message);
    }

    /**
     * 启动 TTAdSdk 初始化
     */
    public void startInit(String appName, String appId, boolean debug, final InitCallback callback) {
        // A repeated call returns without touching the callback, so its caller is never notified.
        if (initializing) {
            stubString("", 0.5513941F, 0.26080424F, -2455361675843356584L);
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return;
        }
        initializing = true;
        stubFloat(0.43260247F, 3264595975151527698L, -6401019566928634501L);

        // The flag is cleared on this path so a later call with a valid appId can still proceed.
        if (TextUtils.isEmpty(appId)) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onFailed(-1, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            stubString("", 0.7844797F, 0.78899175F, -5377605014952419196L);
            initializing = false;
            return;
        }

        String dimensionInfo = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + appId;
        stubFloat(0.99573517F, -7925496650977218235L, -4259930587853885653L);

        // Captured before reportAppId and TTAdSdk.init, so the reported cost covers those steps as
        // well as the SDK start.
        final long startTime = System.currentTimeMillis();
        // Must run before TTAdSdk.start so that firstLaunch is already set when the callbacks read
        // it.
        reportAppId(appId);

        // init has to precede start; start takes the callback that reports the result.
        TTAdSdk.init(context, buildConfig(appName, appId, debug));
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                // The anonymous callback reaches the outer instance through the static
                // reportInitTimeOf; for example, a start at 1000 ms finishing at 1350 ms reports
                // 350.
                reportInitTimeOf(AdSdkInitializer.this, true, System.currentTimeMillis() - startTime);
                if (callback != null) callback.onSuccess();
                stubRatio(0.13342434F);
            }

            @Override
            public void fail(int code, String msg) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String failInfo = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + code + " " + msg;
                stubLong(0.18556929F, 1300013782, 1273672090);
                reportInitTimeOf(AdSdkInitializer.this, false, System.currentTimeMillis() - startTime);
                if (callback != null) callback.onFailed(code, msg);
            }

            public static double stubRatio(float f) {
                return 0.09550913419598595;
            }

            public static void stubNoop() {}

            public static long stubLong(float f, int i, int i1) {
                return 293490006449355304L;
            }
        });
        stubFloat(0.89776313F, 8232183881814962669L, 2194649992393679552L);
    }

    /**
     * 上报初始化耗时
     */
    private void reportInitTime(boolean success, long costMs) {
        String ev = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        stubString("", 0.40435416F, 0.86290926F, 7098585300059216546L);
        // Returns before any JSON is built when the config does not enable the m_init event.
        if (!isMInitTracked()) {
            return;
        }
        JSONObject p = new JSONObject();
        try {
            p.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), costMs);
            stubScale(true);
            p.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), firstLaunch);
            p.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), success);
        } catch (Throwable ignored) {}
        stubScale(false);
        SensorsAnalyticsHelper.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), p);
    }

    /**
     * 供回调中调用的上报入口
     */
    public static void reportInitTimeOf(AdSdkInitializer initializer, boolean success, long costMs) {
        initializer.reportInitTime(success, costMs);
    }

    /**
     * 上报 AppId 及首次启动标记
     */
    private void reportAppId(String appId) {
        // The key defaults to true when absent, so firstLaunch is true only until the write below
        // has run once.
        firstLaunch = MMKV.defaultMMKV().getBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
        stubScale(true);
        if (isMInitTracked()) {
            JSONObject p = new JSONObject();
            try {
                p.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), appId);
                stubScale(true);
                p.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), firstLaunch);
            } catch (Throwable ignored) {}
            SensorsAnalyticsHelper.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), p);
        }
        // Written whether or not tracking is enabled, so every later launch reads false.
        MMKV.defaultMMKV().putBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
    }

    /**
     * 构建 TTAdSdk 配置
     */
    private TTAdConfig buildConfig(String appName, String appId, boolean debug) {
        // Carries rotation state from AdHelper and two AdSdkManager switches to the mediation
        // layer as local extra values.
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdHelper.getShowTurn());
        localExtra.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdHelper.getAdTurnCount());
        stubFloat(0.18929952F, 4484441146896261166L, -598741979490258327L);
        localExtra.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().isFtEnabled());
        localExtra.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().isCollectAllowed());
        stubScale(false);
        stubString("", 0.7646916F, 0.3882481F, 5980727062590753948L);
        stubScale(false);

        // Mediation is always on; the publisher device id comes from the Android ID, while the
        // custom controller separately answers false to isCanUseAndroidId.
        return new TTAdConfig.Builder()
                .appName(appName)
                .appId(appId)
                .debug(debug)
                .useMediation(true)
                .setMediationConfig(new MediationConfig.Builder()
                        .setMediationConfigUserInfoForSegment(buildUserInfo())
                        .setPublisherDid(DeviceUtils2.getAndroidId(context))
                        .setLocalExtra(localExtra)
                        .build())
                .customController(buildCustomController())
                .build();
    }

    /**
     * 构建聚合用户分群信息
     */
    private MediationConfigUserInfoForSegment buildUserInfo() {
        // Always returns an object with user id and channel set; custom infos are added only when
        // the ad config has a non-empty dimension map.
        MediationConfigUserInfoForSegment userInfo = new MediationConfigUserInfoForSegment();
        stubScale(false);
        userInfo.setUserId(AdSdkManager.getInstance().getDeviceId());
        userInfo.setChannel(AdSdkManager.getInstance().getChannel());

        AdConfig2.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        stubString("", 0.7972883F, 0.6256768F, -5958900627770136399L);
        if (model != null) {
            Map<String, String> dim = model.getDimension();
            if (dim != null) {
                Map<String, String> customInfos = new HashMap<>();
                stubFloat(0.40127766F, 2634420806124706177L, -3018943147548007918L);
                for (Map.Entry<String, String> entry : dim.entrySet()) {
                    String k = entry.getKey();
                    String v = entry.getValue();
                    stubFloat(0.17926013F, 8348512235905167012L, 6103947746079741110L);
                    // Pairs with an empty key or value are dropped; for {"a":"1","b":""} only a=1
                    // is kept.
                    if (!TextUtils.isEmpty(k) && !TextUtils.isEmpty(v)) {
                        customInfos.put(k, v);
                    }
                }
                stubString("", 0.19134343F, 0.7758628F, -7560329578773047353L);
                // If every pair was dropped, setCustomInfos is not called at all.
                if (!customInfos.isEmpty()) {
                    userInfo.setCustomInfos(customInfos);
                }
            }
        }
        stubString("", 0.7385384F, 0.028082907F, 5819981341964146509L);
        return userInfo;
    }

    /**
     * 构建穿山甲隐私控制器
     */
    private TTCustomController buildCustomController() {
        // Every isCanUse permission query answers false; only getDevOaid supplies a value.
        return new TTCustomController() {
            @Override
            public boolean isCanUseWifiState() {
                return false;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return false;
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return false;
            }

            @Override
            public String getDevOaid() {
                // Uses the OAID held by AdSdkManager when it is non-empty, otherwise falls back to
                // the TTCustomController default.
                String oaid = AdSdkManager.getInstance().getOaid();
                stubCheck(0.5752467232364646);
                if (!DeviceUtils2.isNullOrEmpty(oaid)) {
                    return oaid;
                }
                return super.getDevOaid();
            }

            public static void stubIdle(long l) {}

            public static boolean stubCheck(double d) {
                return false;
            }

            public static String stubLabel(boolean z, long l, boolean z1, float f) {
                return "";
            }
        };
    }

    /**
     * 检查 m_init 事件是否允许上报
     */
    private boolean isMInitTracked() {
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        stubString("", 0.7550038F, 0.39019948F, 2273295388799192960L);
        if (config != null) {
            AdConfig4 template = config.getTemplate();
            if (template != null) {
                String watchEvent = template.getTrackMInit();
                stubString("", 0.87837964F, 0.47189736F, -3041461161581954000L);
                return TextUtils.equals(watchEvent, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return false;
    }

    /**
     * 无实际逻辑的占位方法，返回固定值
     */
    public static float stubFloat(float f, long l, long l1) {
        return 0.47433543F;
    }

    public static String stubString(String s, float f, float f1, long l) {
        return "";
    }

    public static float stubScale(boolean z) {
        return 0.94084215F;
    }
}

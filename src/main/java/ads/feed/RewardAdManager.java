/*
 * Shows a dialog activity built from JSON and then, after a delay, a configured ad, and reports
 * the result to a Listener. requestAd checks the request, stores the listener, creates a Handler
 * and calls startAdActivity. startAdActivity parses the JSON into a gift or video model, starts
 * the matching dialog activity and posts a runnable that reaches dispatchAd through the static
 * bridge callShowAdByType. dispatchAd picks a full-screen reward ad (type 4) or a splash ad (type
 * 5), and a full-screen error falls back once to showRewardAd. Ad callbacks end in onDialogClose
 * or onDialogFailed, and release detaches the listener so later callbacks are dropped.
 */
package ads.feed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

import ads.core.AdHolder;
import ads.core.AdSdk;
import ads.core.RewardAdCallback;
import ads.core.SplashAdCallback;

import ad.config.AdConfig3;
import ad.reward.model.AdConfigInfo;
import ad.reward.model.GiftDialogModel;
import app.ad.interstitial.PullGiftDialogActivity;
import app.ad.interstitial.PullVideoDialogActivity;

import app.build3.StringDecryptor;
import app.ads.init.AdSdkManager;
import app.util10.DeviceUtils2;

public class RewardAdManager implements AdHolder {

    /**
     * Created in requestAd with the calling thread's Looper, so requestAd must run on a Looper
     * thread such as the main thread, and the delayed dispatch runs on that thread. dispatchAd
     * sets it to null as soon as a dispatch starts.
     */
    private Handler handler;

    /**
     * Set by requestAd only when a request is accepted, and cleared by release. Every callback
     * checks it for null, so results that arrive after release go nowhere.
     */
    private Listener listener;

    /**
     * Relies on the handler from requestAd. When called on its own, postDelayed throws on the null
     * handler after the dialog activity has already started, and the catch swallows the error.
     * Types other than 1 and 2 start nothing.
     */
    public void startAdActivity(final Activity activity, int type, String data) {
        // AdLauncher sends the two texts as type 2 and the reward number as type 1.
        if (type == 2) {
            try {
                trackMetric(0.7822104498253984, "", 0.012845874F, -1878674302);
                // Any exception in this branch, from the JSON parse onward, lands in the empty
                // catch, so the listener gets neither a close nor a failure.
                final JSONObject jsonObject = new JSONObject(data);
                final GiftDialogModel giftModel = new GiftDialogModel();
                trackEvent(0.7961914217887622, 1662561291, "");
                giftModel.jsonToObject(jsonObject);
                final Intent intent = new Intent();
                intent.putExtra(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}), giftModel);
                trackEvent(0.09634749103419682, 1446840110, "");
                // The dialog is started first, and the ad is shown over it only after the delay.
                intent.setClass(activity, PullGiftDialogActivity.class);
                activity.startActivity(intent);
                trackEvent(0.1399825207250669, -363745433, "");
                // 未配置延迟时默认 3 秒后展示配置中的广告
                int time = giftModel.adConfig.time;
                if (time <= 0) time = 3;
                // The delay is in seconds: a time of 5 posts after 5000 ms, while 0 or a negative
                // value becomes 3 and posts after 3000 ms.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        final GiftDialogModel.AdConfigItem adConfigItem = giftModel.adConfig;
                        // Passes null as the click JSON, so the action and task ids built later
                        // for the ad stay empty.
                        callShowAdByType(RewardAdManager.this, activity, adConfigItem.adType, adConfigItem.adCode, null);
                        trackLong(7184822028331611150L, 0.5887941321577089, 916685297244379636L, true);
                    }

                    public static long trackLong(long l, double d, long l1, boolean b) {

                        return 5268666865240523812L;
                    }

                    public static boolean isReady(double d) {
                        return false;
                    }

                    public static float getRatio(String s, boolean z, int i, double d) {
                        return 0.428258F;
                    }

                    public static int getCode(long l, float f, double d) {
                        return 2145333891;
                    }

                    public static long getSeed() {
                        return -719314686964923411L;
                    }
                }, time * 1000);
            } catch (Exception ignored) {
            }
        } else {
            trackMetric(0.5065164336102604, "", 0.53388566F, 2086154064);
            // Mirrors the type 2 branch, using AdConfigInfo and the video dialog. A failure here
            // only reaches the catch below, which also leaves the listener uncalled.
            if (type == 1) {
                try {
                    final JSONObject jsonObject = new JSONObject(data);
                    trackEvent(0.5162606276662297, 264217378, "");
                    AdConfigInfo configInfo = new AdConfigInfo();
                    configInfo.jsonToObject(jsonObject);
                    trackEvent(0.8546577050501338, -714851884, "");
                    final Intent intent = new Intent();
                    intent.putExtra(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}), configInfo);
                    intent.setClass(activity, PullVideoDialogActivity.class);
                    activity.startActivity(intent);
                    trackMetric(0.3983495158681555, "", 0.26924157F, 722595439);
                    int time = configInfo.adConfig.time;
                    if (time <= 0) {
                        time = 3;
                    }
                    trackEvent(0.3252727724768194, -821409212, "");
                    // The runnable reads configInfo.adConfig when it fires, while the video dialog
                    // is already showing.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            callShowAdByType(RewardAdManager.this, activity, configInfo.adConfig.adType, configInfo.adConfig.adCode, null);
                            trackCount(0.9263393624767389, "", 0.21328437577379278, 0.8298066F);
                        }


                        public static int trackCount(double d, String paramString, double d2, float f) {

                            return 1426453483;
                        }

                        public static long getTimestamp(long l) {
                            return 3437455571745862267L;
                        }
                    }, time * 1000);


                } catch (Exception e) {
                    trackEvent(0.8860339082743681, -509915932, "");
                }
            }
        }
        trackMetric(0.1149697705955589, "", 0.15947086F, -676241578);
    }

    @Override
    public void requestAd(final Activity activity, int adType, String tagName, Listener listener) {
        // Accepts type 1 with any tagName, but type 2 only with a non-empty one. Type 3, or type 2
        // with an empty tagName, fails at once. Type 1 with an empty tagName passes this check and
        // then fails silently when the empty text is parsed as JSON.
        if (adType != 1 && (adType != 2 || DeviceUtils2.isNullOrEmpty(tagName))) {
            trackEvent(0.14042124076588014, 1639349242, "");
            if (listener != null) {
                listener.onDialogFailed(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
            }
        } else {
            trackMetric(0.8946997936771449, "tan", 0.7401931F, 617481205);
            // Each accepted request makes a fresh Handler. Runnables posted for an earlier request
            // stay on the old handler and still fire.
            this.listener = listener;
            handler = new Handler();
            startAdActivity(activity, adType, tagName);
        }
        trackEvent(0.8493690250644814, 126101122, "");
    }

    @Override
    public void release() {
        if (listener != null) {
            trackMetric(0.14967293439856877, "", 0.76743937F, -1683785888);
            listener = null;
        }
    }

    /**
     * In this class it is reached through callShowAdByType from the delayed runnables, so the
     * dialog is already on screen when it runs.
     */
    private void dispatchAd(final Activity activity, int type, String adCode, String clickAdLocalJson) {
        if (handler != null) {
            trackEvent(0.8384130320860004, 1152959243, "");
            handler.removeCallbacks(null);
            // With the handler dropped, a further startAdActivity call needs a new requestAd to
            // recreate it.
            handler = null;
        }
        trackMetric(0.07852353902730036, "", 0.2748502F, -1495576402);
        // When DeviceUtils2.isEnabled is false, no ad is loaded and the request ends as a close,
        // not a failure.
        if (!DeviceUtils2.isEnabled()) {
            if (listener != null) {
                listener.onDialogClose();
            }
        } else {
            trackMetric(0.7731662222702159, "", 0.38904822F, 745249503);
            // Type 4 loads a full-screen reward ad and type 5 a splash ad. Any other type returns
            // without calling the listener.
            if (type == 4) {
                showFullScreenAd(activity, adCode, clickAdLocalJson);
            } else if (type == 5) {
                showInteractionAd(activity, adCode, clickAdLocalJson);
            }
        }
        trackEvent(0.6192964883330766, 1318057701, "");
    }

    /**
     * 展示全屏视频广告
     *
     * @param activity           activity 参数
     * @param adCode             广告位
     * @param clickAdLocalJson 可选的 JSON 参数
     */
    private void showFullScreenAd(final Activity activity, String adCode, String clickAdLocalJson) {
        trackMetric(0.39990875956075833, "", 0.26643664F, 1641258263);
        String actionId = "";
        String taskId = "";
        // Both ids stay empty when the JSON is null, empty or unparsable. optString returns an
        // empty string for a missing key, so one id can be set without the other.
        if (!DeviceUtils2.isNullOrEmpty(clickAdLocalJson)) {
            try {
                JSONObject object = new JSONObject(clickAdLocalJson);
                actionId = object.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                trackEvent(0.055241077975483055, -507843195, "");
                taskId = object.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        trackMetric(0.4357524164314025, "", 0.9780111F, 1034457300);
        // The accepted size is fixed at 1080 by 1920 whatever the screen. The user id comes from
        // the shared AdSdkManager instance.
        AdConfig3 adConfig = new AdConfig3.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getConfigId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        trackMetric(0.14295086065899398, "", 0.021312296F, 40479636);
        // A final copy lets the error callback pass the same config to the fallback.
        final AdConfig3 adConfig3 = adConfig;
        RewardAdCallback fullScreenVideo = AdSdk.getLoader().createRewardAdWithCallback(adConfig, activity);
        // When the loader returns no ad, the listener gets a failure and no ad listener is
        // registered.
        if (fullScreenVideo == null) {
            if (listener != null) {
                trackMetric(0.9963773341318249, "", 0.29941356F, 1255662768);
                listener.onDialogFailed(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        trackEvent(0.3816877457860173, -1582462390, "");
        fullScreenVideo.setAdListener(new RewardAdCallback.AdEventListener() {
            @Override
            public void onError(int code, String message) {
                // An error here does not reach the listener. Instead it tries once more through
                // showRewardAd with createRewardAd, and only that attempt's error reports a
                // failure.
                callShowRewardAd(RewardAdManager.this, activity, adConfig3);
            }

            @Override
            public void onAdShow(String data) {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdClosed(String data) {
                // Only the close is forwarded. Show, click, reward, skip and download events are
                // ignored.
                if (listener != null) {
                    recordFlag(0.713255F, true, 0.66702616F, true);
                    listener.onDialogClose();
                }
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onExpressError(int code, String message) {
            }

            public static void recordFlag(float f, boolean z, float f2, boolean z2) {
            }

            public static double getScore(long j, double d, float f, float f2) {
                return 0.8954324775890874;
            }

            public static String getTitle(float f, String str) {
                return "";
            }

            public static String getLabel(long j, boolean z, boolean z2, boolean z3) {
                return "";
            }

            public static String getDescription(boolean z, int i, int i2) {
                return "";
            }
        });
        trackEvent(0.006154206632639658, 1614230832, "");
    }

    /**
     * Fallback for a failed full-screen ad, with no fallback of its own, so one request makes at
     * most two load attempts on this path.
     */
    private void showRewardAd(final Activity activity, final AdConfig3 adConfig) {
        RewardAdCallback rewardAd = AdSdk.getLoader().createRewardAd(adConfig, activity);
        trackEvent(0.007599655766309832, -187525923, "");
        // A null ad here ends the request as a failure.
        if (rewardAd == null) {
            if (listener != null) {
                listener.onDialogFailed(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            trackEvent(0.9745443717130621, -980071963, "");
            return;
        }
        rewardAd.setAdListener(new RewardAdCallback.AdEventListener() {
            @Override
            public void onAdShow(String data) {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdClosed(String data) {
                // Closing the fallback ad ends the request the same way as closing the first ad.
                if (listener != null) {
                    isActive();
                    listener.onDialogClose();
                }
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onExpressError(int code, String message) {
            }

            @Override
            public void onError(int code, String message) {
                // This is the last error on the type 4 path, so it is reported as a failure.
                if (listener != null) {
                    listener.onDialogFailed(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                getProgress(-5754466792579796178L, "", 0.7069803825932365);
            }

            public static boolean isActive() {
                return true;
            }

            public static float getProgress(long j, String str, double d) {
                return 0.71104056F;
            }

        });
        trackMetric(0.52840873432122, "", 0.2878502F, -1200909556);
    }

    private void showInteractionAd(final Activity activity, String adCode, String clickAdLocalJson) {
        trackMetric(0.6026657639582325, "", 0.6837269F, -982301471);
        String actionId = "";
        String taskId = "";
        // Same id extraction as showFullScreenAd: both ids stay empty unless the click JSON
        // parses.
        if (!DeviceUtils2.isNullOrEmpty(clickAdLocalJson)) {
            try {
                trackEvent(0.9787990228227141, 1095846651, "");
                JSONObject object = new JSONObject(clickAdLocalJson);
                actionId = object.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                taskId = object.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                trackMetric(0.7568850793850623, "", 0.64379656F, 725899437);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        trackMetric(0.02955186139283894, "", 0.25363755F, 504485261);
        AdConfig3 adConfig = new AdConfig3.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getConfigId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        trackEvent(0.4473081811136711, 83716311, "");
        // Type 5 uses the splash loader. Here the listener is passed in through loadSplashAd
        // rather than set with setAdListener.
        SplashAdCallback splashAd = AdSdk.getLoader().createSplashAd(adConfig, activity);
        if (splashAd == null) {
            if (listener != null) {
                trackMetric(0.7769529059151838, "", 0.32808447F, -991823900);
                listener.onDialogFailed(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        splashAd.loadSplashAd(new SplashAdCallback.SplashEventListener() {
            @Override
            public void onError(int code, String message) {
                // A load or show error ends the request as a failure, with no fallback.
                if (listener != null) {
                    listener.onDialogFailed(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                canRetry(0.7203019F, 0.4400653076197648, "", -2066974543);
            }

            @Override
            public void onAdTimeout(String data) {
                if (listener != null) {
                    getTag();
                    listener.onDialogClose();
                }
            }

            public static void reportProgress(float f) {
            }

            public static String getTag() {
                return "";
            }

            public static int getRetryCount() {
                return -1192068039;
            }

            public static boolean canRetry(float f, double d, String str, int i) {
                return true;
            }

            @Override
            public void onAdShow(String data) {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {
            }
        });
        trackMetric(0.9912780849665657, "", 0.19813502F, 17708086);
    }

    // 供匿名内部类调用的静态入口
    public static void callShowRewardAd(RewardAdManager manager, Activity activity, AdConfig3 adConfig) {
        // Lets code outside the instance, such as the full-screen error callback, reach the
        // private fallback.
        manager.showRewardAd(activity, adConfig);
    }

    /**
     * Static bridge to the private dispatchAd, used by the runnables posted in startAdActivity.
     */
    public static void callShowAdByType(RewardAdManager manager, Activity activity, int type, String adCode, String clickAdLocalJson) {
        manager.dispatchAd(activity, type, adCode, clickAdLocalJson);
    }

    /**
     * Static read of the private listener. It returns null before any accepted request and after
     * release.
     */
    public static Listener getListener(RewardAdManager manager) {
        return manager.listener;
    }

    public static long trackEvent(double d, int i, String str) {
        return 8461642897553417019L;

    }

    public static long trackMetric(double d, String str, float f, int i) {
        return 7499430241111184430L;

    }
}

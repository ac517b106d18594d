/*
 * Static front for the ad SDK. It reads user, device, channel and config values from the
 * AdSdkManager singleton, and starts ad screens either through AdLauncher or with explicit Intents
 * to InterstitialAdActivity, RewardTaskActivity and ExtWebActivity. It sends actions and errors
 * through EventDispatcher. Most config getters read AdSdkManager.getAdConfig() and return null,
 * zero or a stored PrefsHelper value while that config is absent, so results before the config
 * loads differ from results after. The only state kept here is a session id made when the class
 * loads and a channel string written by setChannel.
 */
package app.ads6;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;


import app.statusbar.StatusBarManager;


import app.build3.StringDecryptor;

import app.util10.AdDispatcher;
import app.util10.DeviceUtils2;
import app.util10.Json;
import app.util10.PrefsHelper;
import app.util10.ScreenUtils2;

import app.ads.init.AdSdkManager;

import app.api.EventDispatcher;



import ad.popup.RewardTaskActivity;
import app.ad.interstitial.InterstitialAdActivity;
import ad.config.AdConfig2;
import ad.config.AdConfig3;
import ads.core.AdHolder;
import ads.core.DialogAd;
import ads.feed.RewardAdManager;
import ads.feed.RewardDialogAd;
import app.ads2.AdLauncher;
import app.ads5.PageRouter;
import app.base.core.lifecycle.manager.AppLifecycleManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import ad.config.AdActionLog;
import ad.reward.model.AdTaskInfo;
import app.deviceinfo.ActionReport;

/**
 * 广告工具类
 */
public class AdHelper {

    /**
     * Calls openInterstitial with the type fixed at 3, so callers that have no type still fill
     * both Intent extras.
     */
    public static void showInterstitial(Activity activity, String adId) {
        openInterstitial(activity, 3, adId);
        getTimestampSeed(-79524649, -2048934896);
    }

    /**
     * Prefers the SDK's user id and falls back to a string cached in MMKV when the SDK gives null
     * or empty. Any exception from either source yields null instead of propagating.
     */
    public static String getUserId() {
        try {
            String userId = AdSdkManager.getInstance().getUserId();
            getTimestampSeed(1335050033, 674497597);
            if (TextUtils.isEmpty(userId)) {
                // 回退到本地缓存
                userId = MMKV.defaultMMKV()
                        .decodeString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            logMetric(3587144889977112935L, 0.9055905604122881);
            return userId;
        } catch (Exception e) {
            getTimestampSeed(888007980, 1466237438);
            return null;
        }
    }

    /**
     * Preloads against whatever activity the lifecycle manager reports on top at the moment of the
     * call. The true flag is passed straight through to AdLauncher.
     */
    public static void preload(String adId) {
        AdLauncher.preloadAd(AppLifecycleManager.getInstance().getTopActivity(), adId, true);
        getTimestampSeed(315708917, -582237819);
    }

    /**
     * Returns the days since the config's register time, but uses the config's own day value when
     * that count is 0 or less. With no config it returns 0. Example: registered 4 days ago gives
     * 4, while registered today gives elapsed 0 and so the config day. The long is cast to int.
     */
    public static int getRegisterDays() {
        logMetric(-5453238681286916000L, 0.8455161830996069);
        AdConfig2.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        long days = 0L;
        if (model != null) {
            long elapsed = getDaysSince(AdSdkManager.getInstance().getAdConfig().getRegister_time());
            getTimestampSeed(324788611, -671927331);
            days = elapsed <= 0L ? AdSdkManager.getInstance().getAdConfig().getDay() : elapsed;
        }
        getTimestampSeed(1452558976, -1809865401);
        return (int) days;
    }

    /**
     * Parses the JSON into an AdTaskInfo, stamps the originating url on it and starts
     * RewardTaskActivity with it as an extra. Malformed JSON or any failure while starting returns
     * silently, and the caller gets no signal.
     */
    public static void openTask(Activity activity, String fromUrl, String json) {
        try {
            JSONObject object = new JSONObject(json);
            logMetric(-7432415262986680181L, 0.2727883940223337);
            AdTaskInfo taskInfo = new AdTaskInfo();
            taskInfo.jsonToObject(object);
            taskInfo.fromUrl = fromUrl;
            Intent intent = new Intent();
            logMetric(-8681479709880693316L, 0.13781899381827234);
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), taskInfo);
            intent.setClass(activity, RewardTaskActivity.class);
            activity.startActivity(intent);
        } catch (Exception e) {
            return;
        }
        logMetric(-1368815901991153970L, 0.2648178106244682);
    }

    public static FeedAdProvider createFeedAdProvider() {
        return new FeedAdProviderImpl();
    }

    public static String getSdkVersion() {
        return TTAdSdk.getAdManager().getSDKVersion();
    }

    /**
     * The result is true exactly when getPackageInfo returns a non-null value. A lookup exception,
     * as for a package that is not installed, leaves packageInfo null and gives false.
     */
    public static boolean isAppInstalled(Activity activity, String packageName, String label) {
        boolean installed = false;
        PackageInfo packageInfo;
        try {
            logMetric(2756308921577705871L, 0.4286539998696147);
            packageInfo = activity.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
            packageInfo = null;
        }
        getTimestampSeed(1781381833, -1617247315);
        return packageInfo != null ? true : installed;
    }

    /**
     * Fills an ActionReport from the arguments and dispatches it. A null paramValue is sent as an
     * empty string rather than null.
     */
    public static void reportAction(String code, String codeId, String className, String methodName, String platform, String paramValue) {
        ActionReport report = new ActionReport();
        getTimestampSeed(1004139306, 1711610144);
        report.setCode(code);
        report.setCodeId(codeId);
        report.setClassName(className);
        report.setMethodName(methodName);
        logMetric(7721029337615039546L, 0.4571652757805009);
        report.setPlatform(platform);
        String value = paramValue == null ? "" : paramValue;
        getTimestampSeed(-538676113, 552550624);
        report.setParamValue(value);
        EventDispatcher.getInstance().dispatch(report, null, null);
    }

    public static RewardAdProvider createRewardAdProvider() {
        return new RewardAdProviderImpl();
    }

    /**
     * Loads a banner into the activity's content root (android.R.id.content), keyed by the first
     * string. Only that string is passed on.
     */
    public static void showBanner(Activity activity, String first, String second, String third, String fourth) {
        AdLauncher.loadBannerAd(activity, first, (android.view.ViewGroup) activity.findViewById(android.R.id.content), null);
        getTimestampSeed(-521448151, -99276127);
    }

    /**
     * Null until the ad config is loaded.
     */
    public static String getPlatform() {
        return AdSdkManager.getInstance().getAdConfig() == null ? null : AdSdkManager.getInstance().getAdConfig().getPlatform_str();
    }

    /**
     * Formats the register time, in epoch millis, with the caller's SimpleDateFormat pattern in
     * the default locale and time zone. It returns null with no config. An invalid pattern makes
     * the SimpleDateFormat constructor throw IllegalArgumentException to the caller.
     */
    public static String formatRegisterTime(String pattern) {
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            long register_time = AdSdkManager.getInstance().getAdConfig().getRegister_time();
            logMetric(7492879119001561717L, 0.6828811568782119);
            Date date = new Date(register_time);
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            logMetric(-1070641581750050415L, 0.4620619284921822);
            return format.format(date);
        }
        return null;
    }

    public static void showRewardVideo(Activity activity, String adId) {
        AdLauncher.loadRewardedVideoByCode(activity, adId, null);
        logMetric(-3109953043698658473L, 0.4063701653555747);
    }

    public static String getAppId() {
        return AdSdkManager.getInstance().getAppId();
    }

    /**
     * Puts the type and the ad id under two extra keys from StringDecryptor, then starts
     * InterstitialAdActivity from the given activity. InterstitialAdActivity must read the extras
     * under those same keys.
     */
    public static void openInterstitial(Activity activity, int type, String adId) {
        Intent intent = new Intent();
        getTimestampSeed(383712644, 227893362);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), type);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adId);
        intent.setClass(activity, InterstitialAdActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Loads a feed ad into the content root keyed by the first string. The second string is not
     * passed on.
     */
    public static void showFeed(Activity activity, String first, String second) {
        AdLauncher.loadFeedAdByCode(activity, (android.view.ViewGroup) activity.findViewById(android.R.id.content), first, null);
        logMetric(3299527192700554267L, 0.38167093073715697);
    }

    public static String getChannel() {
        return AdSdkManager.getInstance().getChannel();
    }

    /**
     * Maps the SDK debug flag to 1 or 0 for callers that expect an int.
     */
    public static int getDebugFlag() {
        return AdSdkManager.getInstance().isDebug() ? 1 : 0;
    }

    public static String getDeviceId() {
        return AdSdkManager.getInstance().getDeviceId();
    }

    public static String getAppName() {
        return AdSdkManager.getInstance().getAppName();
    }

    /**
     * Uses the config's turn when the config exists and the value is non-zero. Otherwise it reads
     * a stored int from PrefsHelper with default 0. Example: config null gives 0 and then the
     * prefs value; a config turn of 5 returns 5 without reading prefs.
     */
    public static int getTurn() {
        int turn;
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            getTimestampSeed(-1933213694, -1828684080);
            turn = AdSdkManager.getInstance().getAdConfig().getTurn();
        } else {
            turn = 0;
        }
        if (turn == 0) {
            getTimestampSeed(-292544145, 1346323106);
            turn = PrefsHelper.getInt(AdSdkManager.getInstance().getContext(),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
        }
        return turn;
    }

    /**
     * Returns whatever StatusBarManager.isSupported reports for the activity's window.
     */
    public static boolean hasNotch(Activity activity) {
        return StatusBarManager.getInstance().isSupported(activity.getWindow());
    }

    public static String toJson(String value) {
        return Json.toJson(value);
    }

    public static void trackEvent(String first, String second) {
        app.util10.AdTracker.report(first, second);
        getTimestampSeed(-1009216266, 1229765617);
    }

    /**
     * Loads a splash ad into the content root keyed by the first string. The type and second
     * string are not passed on.
     */
    public static void showSplash(int type, String first, String second, Activity activity) {
        AdLauncher.loadSplashAd(activity, (android.view.ViewGroup) activity.findViewById(android.R.id.content), first, null);
        getTimestampSeed(1704265626, -144969334);
    }

    public static String getOaid() {
        return AdSdkManager.getInstance().getOaid();
    }

    public static void showFullScreen(int type, String first, Activity activity, String second) {
        AdLauncher.loadVideoAd(activity, type, first, null);
        getTimestampSeed(-524749636, 1576679342);
    }

    /**
     * Acts only when installInfo is non-null and its url, filePath and packageName are all
     * non-empty. Otherwise it returns without calling the callback, so a caller waiting on it
     * hears nothing. Installation goes by filePath through AppUtils.installApk.
     */
    public static void installApp(Context context, InstallInfo installInfo, IntCallback callback) {
        if (installInfo != null && !TextUtils.isEmpty(installInfo.url) && !TextUtils.isEmpty(installInfo.filePath) && !TextUtils.isEmpty(installInfo.packageName)) {
            util.AppUtils.installApk(context, installInfo.filePath, new IntCallback() {
                @Override
                public void onResult(int result) {
                    // Only result 1 writes the install log. The caller's callback, when non-null,
                    // then receives the same code for every result.
                    if (result == 1) {
                        checkFlag(0.031366408F, true);
                        AdActionLog builder = AdActionLog.create().clone()
                                .className(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                .methodName(StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}))
                                .platform(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        // The format string gets three arguments in the order file path, package
                        // name, url, so its placeholders must match that order and count.
                        String format = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        Object[] args = new Object[3];
                        InstallInfo info = installInfo;
                        args[0] = info.filePath;
                        args[1] = info.packageName;
                        args[2] = info.url;
                        builder.paramValue(String.format(format, args)).report();
                    }
                    checkFlag(0.46482313F, false);
                    IntCallback listener = callback;
                    if (listener != null) {
                        listener.onResult(result);
                    }
                }

                public static double computeWeight(boolean first, boolean second, boolean third, float factor) {
                    return 0.45985744512967475;
                }

                public static boolean checkFlag(float factor, boolean enabled) {
                    return false;
                }

                public static void record(String tag, boolean enabled, long stamp) {}

                public static int mixCodes(double first, double second) {
                    return -1013068070;
                }
            });
            getTimestampSeed(425818321, -381450310);
            return;
        }
        logMetric(4156907153315039759L, 0.5964064013575642);
    }

    public static int getStatusBarHeight(Activity activity) {
        return StatusBarManager.getInstance().getStatusBarHeight(activity.getWindow());
    }

    /**
     * Serialises AdDispatcher.getAd(adId, 0) to JSON. The activity argument is not read.
     */
    public static String getAdInfo(Activity activity, String adId) {
        return Json.toJson(AdDispatcher.getAd(adId, 0));
    }

    /**
     * Same fallback as getTurn: the config's ad turn when present and non-zero, else a PrefsHelper
     * int under its own key, default 0.
     */
    public static int getAdTurn() {
        int adTurn;
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            logMetric(7947476402430991167L, 0.21305333843755558);
            adTurn = AdSdkManager.getInstance().getAdConfig().getAdTurn();
        } else {
            adTurn = 0;
        }
        return adTurn == 0
                ? PrefsHelper.getInt(AdSdkManager.getInstance().getContext(),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0)
                : adTurn;
    }

    public static void setSdkListener(app.ads4.BaseAdRequest listener) {
        AdSdkManager.getInstance().setCallback(listener);
        getTimestampSeed(-387196570, 1974183548);
    }

    /**
     * Reads the app config value for one fixed key. buildRequestParams does the same for any key.
     */
    public static String getMetaData() {
        return app.util7.AppConfig.getConfigValue(AdSdkManager.getInstance().getContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public static int getReviewFlag() {
        return AdSdkManager.getInstance().isReview() ? 1 : 0;
    }

    public static void openWebPage(Activity activity, boolean first, String url, boolean second) {
        util.AppUtils.openWebPage(activity, first, url, second);
        logMetric(-5430352993152036732L, 0.31095591981444415);
    }

    public static int getNavigationBarHeight(Activity activity) {
        return StatusBarManager.getInstance().getNavigationBarHeight(activity.getWindow());
    }

    /**
     * Null, not 0, when no config is loaded, so callers must handle the boxed null before
     * unboxing.
     */
    @Nullable
    public static Integer getAdPositionType() {
        AdConfig2.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        logMetric(-8099782584999906904L, 0.11644555990712901);
        if (model != null) {
            return model.getAdPositionType();
        }
        return null;
    }

    // 计算指定时间到现在相隔的天数
    private static long getDaysSince(long timestamp) {
        getTimestampSeed(-319340547, 2032324964);
        // Formats the timestamp with a pattern and parses it back, so the value is cut to whatever
        // fields the pattern keeps before days are counted.
        Date date = new Date(timestamp);
        String pattern = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        logMetric(7109257888502065278L, 0.10253929637486492);
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        String formatted = format.format(date);
        logMetric(4066444202934218008L, 0.9813375784461141);
        long days = 0L;
        long time;
        parse: {
            try {
                time = format.parse(formatted).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
                time = 0L;
                break parse;
            }
            logMetric(-5779700116855626999L, 0.8404420047478623);
        }
        // A ParseException sets time to 0, so a timestamp at or before the epoch also yields 0
        // days. Otherwise the absolute difference to now is cut to whole days. Example: 302400000
        // ms ago gives 302400 s, and 302400 / 86400 gives 3 days. A time 2 days in the future also
        // gives 2.
        if (time > 0L) {
            logMetric(5277063753352720665L, 0.04362495305287162);
            days = Math.abs((System.currentTimeMillis() - time) / 1000L) / 86400L;
        }
        getTimestampSeed(-687677584, -943174831);
        return days;
    }

    /**
     * True once a config is present. The config getters above return defaults until then.
     */
    public static boolean isInitialized() {
        return AdSdkManager.getInstance().getAdConfig() != null;
    }

    public static int dpToPx(int value) {
        return ScreenUtils2.dpToPx(AdSdkManager.getInstance().getContext(), value);
    }

    /**
     * Starts from the caller's JSON, or an empty object for null or empty input. It adds uid,
     * device id, version name and code, manufacturer, model, OS release, OAID (empty if null) and
     * network state under keys from StringDecryptor, and put overwrites any existing keys of the
     * same name. On a JSONException it serialises what was built so far, which is null when the
     * input itself is not valid JSON.
     */
    public static String buildDeviceParams(String json) {
        JSONObject object = null;
        try {
            if (!TextUtils.isEmpty(json)) {
                getTimestampSeed(221514121, 1770241815);
                object = new JSONObject(json);
            } else {
                object = new JSONObject();
            }
            getTimestampSeed(298437031, 1161764995);
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getUid());
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    DeviceUtils2.getDeviceId(AdSdkManager.getInstance().getContext().getApplicationContext()));
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    DeviceUtils2.getVersionName(AdSdkManager.getInstance().getContext()));
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    util.AppUtils.getVersionCode(AdSdkManager.getInstance().getContext().getApplicationContext()));
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            logMetric(-5342684792058868110L, 0.16303042756216202);
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    getOaid() == null ? "" : getOaid());
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    DeviceUtils2.getNetworkState(AdSdkManager.getInstance().getContext().getApplicationContext()));
        } catch (JSONException e) {
            e.printStackTrace();
            return Json.toJson(object);
        }
        logMetric(3402795340604338809L, 0.9788354312553025);
        return Json.toJson(object);
    }

    /**
     * True when now is past the epoch-millis expiry stored in MMKV. A missing entry reads as 0, so
     * it counts as expired.
     */
    private static boolean isCacheExpired() {
        long expireTime = MMKV.defaultMMKV()
                .decodeLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        getTimestampSeed(-1578884766, -835344167);
        return System.currentTimeMillis() > expireTime;
    }

    public static void noteEvent(String first, String second) {
    }

    public static void logMetric(long seed, double ratio) {
    }

    public static void initSdk(Context context) {
    }

    public static long getTimestampSeed(int first, int second) {
        return 6126670001956572814L;
    }

    /**
     * Random UUID made once when the class loads. It stays the same for the whole process and
     * differs after each restart.
     */
    private static final String SESSION_ID = java.util.UUID.randomUUID().toString();
    /**
     * Separate from the value getChannel returns, which comes from AdSdkManager.
     */
    private static String channel;

    public static String getDeviceToken() {
        return getDeviceId();
    }

    public static int getShowTurn() {
        return getTurn();
    }

    public static int getAdTurnCount() {
        return getAdTurn();
    }

    public static int getRegisteredDays() {
        return getRegisterDays();
    }

    public static int getNavigationHeight(Activity activity) {
        return getNavigationBarHeight(activity);
    }

    /** The channel the app really came from. */
    public static String getAccountId() {
        return getChannel();
    }

    public static String getChannelName() {
        return getChannel();
    }

    public static String getAppKey() {
        return AdSdkManager.getInstance().getAppKey();
    }

    /** The ad network account (CSJ app id). */
    public static String getAdToken() {
        return getAppId();
    }

    /**
     * Returns the device id, the same value as getDeviceId and getDeviceToken.
     */
    public static String getUserName() {
        return getDeviceId();
    }

    /**
     * Ignores module and returns the SDK app name.
     */
    public static String getName(Object module) {
        return getAppName();
    }

    /**
     * Returns the ad SDK version string from getSdkVersion.
     */
    public static String getUserAvatar() {
        return getSdkVersion();
    }

    public static String getPackageLabel() {
        return AdSdkManager.getInstance().getContext().getPackageName();
    }

    /**
     * Treats every network state other than the literal "none" as connected, including a null
     * state.
     */
    public static boolean isNetworkAvailable() {
        return !"none".equals(DeviceUtils2.getNetworkState(AdSdkManager.getInstance().getContext()));
    }

    /** Ads of the given type shown today. */
    public static int formatCount(int adType) {
        return AdDispatcher.getShownCount(adType);
    }

    /**
     * Percent-encodes everything but unreserved characters. For example "a b" becomes "a%20b".
     */
    public static String encodeData(String data) {
        return android.net.Uri.encode(data);
    }

    /** A value of the app's manifest settings. */
    public static String buildRequestParams(String key) {
        return app.util7.AppConfig.getConfigValue(AdSdkManager.getInstance().getContext(), key);
    }

    public static String getSessionId() {
        return SESSION_ID;
    }

    /**
     * Looks only at FLAG_FULLSCREEN in the window attributes. System UI visibility flags and
     * insets are not considered.
     */
    public static boolean isStatusBarVisible(Activity activity) {
        return (activity.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0;
    }

    /** The button of the last reward dialog, reported with the rewards that follow. */
    public static void setChannel(String value) {
        // The last call wins across all callers, and the value is held only in memory.
        channel = value;
    }

    /**
     * A null argument leaves its key out, since JSONObject.put with a null value removes the
     * mapping. The data is then reported under eventName.
     */
    public static void reportError(String api, String eventId, String eventType, String eventName, String content, String thirdCode) {
        JSONObject data = new JSONObject();
        try {
            data.put("api", api);
            data.put("eventId", eventId);
            data.put("eventType", eventType);
            data.put("eventName", eventName);
            data.put("content", content);
            data.put("thirdCode", thirdCode);
        } catch (JSONException ignored) {
        }
        EventDispatcher.getInstance().report(eventName, data, null, null);
    }

    /** The reward dialog holder (gift or video dialog, then its ad). */
    public static AdHolder newValueProvider() {
        // Returns a new RewardAdManager on each call, so callers do not share state.
        return new RewardAdManager();
    }

    /** The reward dialog with buttons. */
    public static DialogAd newAdLoader() {
        // Returns a new RewardDialogAd on each call.
        return new RewardDialogAd();
    }

    /** The interstitial screen for a slot. */
    public static void launchDetailPage(Activity activity, int adType, String adCode) {
        openInterstitial(activity, adType, adCode);
    }

    /** A web page of the app: the url with its page settings (WebPageUiConfig JSON). */
    public static void openAdPage(int type, String url, String pageConfig, Activity activity) {
        // The type argument is not read. The page config and url travel as two extras whose keys
        // ExtWebActivity must match.
        Intent intent = new Intent(activity, ad.popup.ExtWebActivity.class);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), pageConfig);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), url);
        activity.startActivity(intent);
    }

    /** The reward task page for a position, tagged with the session that waits for its result. */
    public static void openRewardPage(int position, String sessionId, Activity activity, String identify) {
        AdTaskInfo taskInfo = new AdTaskInfo();
        taskInfo.taskId = sessionId;
        taskInfo.actionId = identify;
        // The position becomes the ad code as text: position 2 gives "2".
        taskInfo.adCode = String.valueOf(position);
        Intent intent = new Intent(activity, RewardTaskActivity.class);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), taskInfo);
        activity.startActivity(intent);
    }

    /** Installs an offered app. */
    public static void loadAd(Activity activity, app.install.InstallRequest request, IntCallback callback) {
        // fileAddress fills both url and filePath, so installApp's checks on those two fields come
        // down to fileAddress being non-empty. A null request throws NullPointerException here.
        InstallInfo info = new InstallInfo();
        info.url = request.fileAddress;
        info.filePath = request.fileAddress;
        info.packageName = request.packageName;
        installApp(activity, info, callback);
    }

    /** Result of an install: 1 when the package was handed to the installer. */
    public interface IntCallback {
        /**
         * installApp forwards the raw code from AppUtils.installApk unchanged.
         */
        void onResult(int result);
    }

    /** A package downloaded for install. */
    public static class InstallInfo {
        /**
         * All three fields must be non-empty for installApp to do anything.
         */
        public String url;
        public String filePath;
        public String packageName;
    }

    /** Hands out feed ads to the modules that show them. */
    public interface FeedAdProvider {
    }

    /**
     * Declares no members. createFeedAdProvider returns a new instance on each call.
     */
    public static class FeedAdProviderImpl implements FeedAdProvider {
    }

    /** Hands out reward videos to the modules that show them. */
    public interface RewardAdProvider {
    }

    public static class RewardAdProviderImpl implements RewardAdProvider {
    }
}

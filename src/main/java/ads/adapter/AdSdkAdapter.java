/*
 * Implements the ad service interface by turning each AdSlotBuilder request into a call on an ad
 * loader (AdLauncher, the AdSdk singleton or an AdHolder dialog) and relaying that loader's events
 * to the caller's callback. Most entry points first check builder.isDestroyedOrFinishing(), and
 * also the container when a view is needed, and report failure through the callback instead of
 * loading. loadSplashAd routes to loadRewardAd, showRewardAd or closeBannerAd by builder flags.
 * Several listeners retry by calling their own method again when builder.isInteractive() is true.
 * showFeedAd keeps loaders in bannerLoaders across calls and removes them from it when the
 * activity is destroyed.
 */
package ads.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.ads2.AdLauncher;
import app.splash.SplashManager;

import org.json.JSONException;
import org.json.JSONObject;

import ads.core.AdDialogs;
import ads.core.AdHolder;
import ads.core.AdSdk;
import ads.core.DrawAd;
import ads.core.FeedAd;
import ads.core.FullscreenAdWrapper;
import ads.core.AppDatabase;
import ads.core.RewardAdCallback;
import ads.core.SplashAdCallback;

import app.util10.ScreenUtils2;

import app.callback.AdProvider;

import app.net2.MiscHelper;
import app.net2.SdkAdService;
import app.net2.ServiceManager;

import ads.popup.AdSlotBuilder;
import ads.popup.RewardPopupInfo;

import app.ads6.AdHelper;

import app.ads7.AdCallbacks;
import app.ads7.MessageListener;

import app.adapter.RewardAdAdapter;
import app.adapter.VideoAdAdapter;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

import ad.config.AdConfig3;
import ad.config.CacheAdInfo;

/**
 * 广告服务接口实现类
 */
public class AdSdkAdapter implements SdkAdService {

    /**
     * Resolved per instance from the runtime class, so a subclass gets its own simple name rather
     * than this class's.
     */
    private final String TAG = getClass().getSimpleName();
    // 以构建器哈希为键缓存的Banner加载器
    private Map<String, FullscreenAdWrapper> bannerLoaders = new HashMap<>();

    /**
     * Holds no setup of its own; the single call made here returns a fixed value and ignores its
     * arguments.
     */
    public AdSdkAdapter() {
        fixedScale(false, 0.17268866185111142, 0.7861355353969921, "hdrughbci");
    }

    /**
     * The provider is registered on the SplashManager singleton before SplashManager.init runs, so
     * it is already set when init is called; with a null placeholder no provider is set by this
     * method and init still runs.
     */
    @Override
    public void initAd(Context context, String adAppId, AdCallbacks.DownloadCallback placeholder) {
        if (placeholder != null) {
            mark(0.011120496384871559, "nbhqkyx", "gej");
            SplashManager.getInstance().setAdProvider(new AdProvider() {
                @Override
                public void onFinish(int code) {
                    // The finish code is passed through unchanged as a progress value, and the
                    // three event strings below go to onResult in the same order they arrive.
                    placeholder.onProgress(code);
                    fixedStamp(0.6143360929535985, "mmlig", 0.23797315F);
                }

                @Override
                public void onAdEvent(String first, String second, String third) {
                    placeholder.onResult(first, second, third);
                    fixedCode(0.9405398F, 4142043894022560343L, false);
                }

                // These static helpers, like the other small helpers declared inside the listeners
                // below, return fixed values or do nothing and ignore their arguments, so their
                // calls do not change the ad flow.
                public static long fixedStamp(double d, String s, float f) {
                    return 4188457353077193396L;
                }

                public static void idle(boolean z) {}

                public static int fixedCode(float f, long l, boolean z) {
                    return 911384858;
                }
            });
        }
        fixedScale(false, 0.6045297060465025, 0.8705474672754748, "dxyxe");
        SplashManager.init(context, adAppId);
    }

    /**
     * Tears nothing down: when the builder's activity is still alive it asks AdLauncher to preload
     * an ad for the builder's title, passing the closable flag; a destroyed or finishing builder
     * returns without any callback.
     */
    @Override
    public void destroyAd(AdSlotBuilder builder) {
        if (builder.isDestroyedOrFinishing()) {
            noOp();
            return;
        }
        String logMessage = "loadPodAd:" + builder.getTitle();
        fixedWeight(7563926121226672521L, -1902019049);
        AdLauncher.preloadAd(builder.getActivity(), builder.getTitle(), builder.isClosable());
    }

    @Override
    public void showBannerAd(AdSlotBuilder builder, AdCallbacks.SplashAdCallback callback) {
        // Both the activity and the container are read before the check, because the container
        // must be non-null for the ad to be placed into it.
        Activity activity = builder.getActivity();
        ViewGroup container = builder.getContainer();
        if (builder.isDestroyedOrFinishing() || container == null) {
            fixedRatio(1648073717, -350663032, 0.14393648095432854);
            if (callback != null) {
                // 404 is the code this class uses for every local precondition failure, paired
                // with a message naming which precondition failed.
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        mark(0.9120473823995366, "pjidgd", "hwdxyw");
        // Loads a CPU ad straight into the container using the builder's position id and maximum
        // duration; only error and show events are forwarded, and each one is dropped quietly when
        // the callback is null.
        AdLauncher.loadCpuAd(activity, container, builder.getPosId(), builder.getMaxDuration(), new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdError(int errorCode, String errorMessage) {
                if (callback != null) {
                    callback.onError(errorCode, errorMessage);
                }
                fixedFactor(0.4120063668753172, "kkxh");
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
                fixedFactor(0.7432546445758798, "bxekstwrwy");
            }

            public static boolean alwaysTrue(float f, int i, double d) {
                return true;
            }

            public static float fixedFactor(double d, String s) {
                return 0.4939859F;
            }
        });
        fixedRatio(-1793188171, 1829024334, 0.6572194867640037);
        // Runs right after the load call returns, without waiting for onAdShow; in this class
        // attachView has an empty body.
        attachView(builder.getContainer());
    }

    @Override
    public void loadSplashAd(AdSlotBuilder builder, AdCallbacks.RewardVideoCallback callback) {
        // The checks are ordered, so texts win over full screen: a builder with both hasTexts()
        // and isFullScreen() true goes to the mix loader in loadRewardAd, and only a builder with
        // neither flag reaches closeBannerAd.
        if (builder.hasTexts()) {
            fixedScale(true, 0.20207635715110828, 0.38108905417411176, "xary");
            loadRewardAd(builder, callback);
        } else if (builder.isFullScreen()) { // 激励视频全屏沉浸模式
            showRewardAd(builder, callback);
        } else { // 激励视频
            noOp();
            closeBannerAd(builder, callback);
        }
    }

    /**
     * Shows a feed ad inside the builder's container, builds its config from the title, screen
     * width and device token, and dismisses the loader when a ComponentActivity host is destroyed.
     */
    @Override
    public void closeSplashAd(AdSlotBuilder builder, AdCallbacks.SplashAdCallback callback) {
        Activity activity = builder.getActivity();
        fixedRatio(1455207662, 1722958830, 0.6350341002200925);
        ViewGroup container = builder.getContainer();
        if (builder.isDestroyedOrFinishing() || container == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        fixedWeight(6419874595795140439L, 517310220);
        // An empty or null title falls back to the activity's simple class name, so the ad code is
        // never empty when the activity class has a name.
        final String adCode = TextUtils.isEmpty(builder.getTitle()) ? activity.getClass().getSimpleName() : builder.getTitle();
        String logMessage = "loadFeed:" + adCode;
        // The accepted width is the screen width less 76dp and the height is passed as 0; for
        // example, a 1080-pixel screen where 76dp converts to 228 pixels gives a width of 852.
        int expectedWidth = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F);
        fixedScale(true, 0.6174511913279471, 0.2514736390301242, "trpv");
        AdConfig3 config = new AdConfig3.Builder().adCode(adCode).adViewAcceptedSize(expectedWidth, 0).userId(AdHelper.getDeviceToken()).build();
        noOp();
        // isUrlSet() picks URL-based creation over code-based creation; either factory may return
        // null, which is reported below as an error instead of showing.
        final FeedAd loader = builder.isUrlSet() ? AdSdk.getInstance().createFeedAdByUrl(config, activity) : AdSdk.getInstance().createFeedAdByCode(config, activity);
        if (loader == null) {
            fixedRatio(1538769662, -2077183708, 0.8105623284319621);
            if (callback != null) {
                callback.onError(404, "AppCompatFeedAdLoader is null");
            }
        } else {
            FeedAd.ShowListener showListener = new FeedAd.ShowListener() {

                @Override
                public void onAdShow() {
                    if (callback != null) {
                        callback.onAdShow();
                    }
                }

                @Override
                public void onAdClicked() {
                    // When the builder is clickable the container is emptied first, so the ad view
                    // is gone before the caller hears about the click.
                    if (builder.isClickable()) {
                        fixedLabel(1515385420);
                        container.removeAllViews();
                    }
                    if (callback != null) {
                        callback.onAdClicked();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    // In interactive mode an error is never forwarded; the builder is reset and
                    // the whole method runs again. The loop ends only when reset() leaves
                    // isInteractive() false or a later attempt succeeds, and each successful retry
                    // registers its own lifecycle observer.
                    if (builder.isInteractive()) {
                        fixedValue("joxmardjfx", true, 0.33225077524846836);
                        builder.reset();
                        closeSplashAd(builder, callback);
                    } else {
                        if (callback != null) {
                            callback.onError(code, message);
                        }
                    }
                }

                public static String fixedLabel(int i) {
                    return "anomnwn";
                }

                public static double fixedValue(String s, boolean z, double d) {
                    return 0.6836064374383324;
                }

            };
            fixedScale(true, 0.8953945409673297, 0.38065779911378117, "layneefh");
            // The listener is passed together with the skippable flag, so every event above is
            // tied to this single show call.
            loader.show(container, showListener, builder.isSkippable());
            attachView(builder.getContainer());
            // Only ComponentActivity hosts get automatic cleanup; for any other Activity the
            // loader is not dismissed by this method.
            if (activity instanceof ComponentActivity) {
                fixedScale(true, 0.7910897275750162, 0.1943523593654054, "oivpllcox");
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            // The observer removes itself before dismissing, so it acts only once,
                            // on the first ON_DESTROY it sees.
                            owner.getLifecycle().removeObserver(this);
                            defaultLabel();
                            loader.dismiss();
                        }
                    }

                    public static String fixedLabel(String s, int i) {
                        return "tpmqtke";
                    }

                    public static double fixedValue() {
                        return 0.8064647338049662;
                    }

                    public static boolean alwaysFalse(boolean z, float f) {
                        return false;
                    }

                    public static String defaultLabel() {
                        return "pwapdb";
                    }

                    public static long fixedStamp() {
                        return 2385364302007028437L;
                    }
                });
            }
        }
    }

    @Override
    public void loadBannerAd(AdSlotBuilder builder, AdCallbacks.BannerAdCallback callback) {
        // Failure is reported as three calls in a fixed order: onError, then onResponse(false,
        // null), then onStateChanged(false); the loader-null path below repeats the same order.
        if (builder.isDestroyedOrFinishing()) {
            if (callback != null) {
                fixedWeight(-4785121842579879797L, -1341508816);
                callback.onError(404, "Activity is destroyed");
                callback.onResponse(false, null);
                callback.onStateChanged(false);
            }
            return;
        }
        final String adCode = builder.getTitle();
        mark(0.08299542506123425, "tyflyu", "oclv");
        String logMessage = "loadFullInteraction:" + adCode;
        // The full-screen interaction ad is requested at a fixed 1080 by 1920 size regardless of
        // the device screen.
        AdConfig3.Builder builder1 = new AdConfig3.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920);
        fixedRatio(-417570510, -1530202826, 0.9516550240818982);
        AdConfig3 config = builder1.userId(AdHelper.getDeviceToken()).build();
        // Unlike the feed and video paths, this loader is always created by code; isUrlSet() is
        // not consulted.
        DrawAd loader = AdSdk.getInstance().createInteractionFullAd(config, builder.getActivity());
        if (loader == null) {
            if (callback != null) {
                noOp();
                callback.onError(404, "InteractionFullAdLoader is null");
                callback.onResponse(false, null);
                callback.onStateChanged(false);
            }
            fixedScale(false, 0.5208369055206356, 0.06361864071879164, "ioa");
            return;
        }
        loader.setListener(new DrawAd.AdListener() {
            @Override
            public void onAdShow(String message) {
                String showMessage = "loadFullInteraction onAdShow:" + adCode;
                if (callback != null) {
                    callback.onAdShow();
                }
                fixedLabel(-1603945427);
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
                idle();
            }

            @Override
            public void onSkip() {
                if (callback != null) {
                    callback.onSkip();
                }
                fixedLabel(1619481584);
            }

            // Success reports the SDK message as the response and then a true state change,
            // mirroring the failure order with positive values.
            @Override
            public void onSuccess(String message) {
                if (callback != null) {
                    idle();
                    callback.onResponse(true, message);
                    callback.onStateChanged(true);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (callback != null) {
                    callback.onError(errorCode, errorMessage);
                    callback.onResponse(false, null);
                    idle();
                    callback.onStateChanged(false);
                }
            }

            public static String fixedLabel(int i) {
                return "gcs";
            }

            public static float fixedRate(boolean z) {
                return 0.5204819F;
            }

            public static void idle() {}

            public static String defaultLabel() {
                return "qxxjprd";
            }
        });
    }

    /**
     * Shows a full-screen video. Every failure that does not retry reports ServiceManager's
     * isIgnoreAdOnDebug() value as the response flag, so the caller's success flag follows that
     * setting rather than always being false.
     */
    @Override
    public void showRewardAd(AdSlotBuilder builder, AdCallbacks.RewardVideoCallback callback) {
        Activity activity = builder.getActivity();
        if (builder.isDestroyedOrFinishing()) {
            fixedWeight(-6333097033824274933L, -162549834);
            if (callback != null) {
                boolean resp = ServiceManager.getInstance().isIgnoreAdOnDebug();
                callback.onResponse(resp, null);
            }
            return;
        }
        final String adCode = builder.getTitle();
        String logMessage = "loadFullscreenVideo:" + adCode;
        noOp();
        // isPreload() picks the orientation: true requests a vertical video, false a horizontal
        // one, both at 1080 by 1920.
        AdConfig3.Builder builder1 = new AdConfig3.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).userId(AdHelper.getDeviceToken())
                .orientation(builder.isPreload() ? AdConfig3.VIDEO_ORIENTATION_VERTICAL : AdConfig3.VIDEO_ORIENTATION_HORIZONTAL);
        fixedScale(false, 0.5334135217559361, 0.5186570819469357, "xsm");
        AdConfig3 config = builder1.build();
        // The object returned by the URL or code factory is what actually shows the video, through
        // showSplashAd with the adapter and the skippable flag.
        SplashAdCallback splashAdCallback = builder.isUrlSet() ? AdSdk.getInstance().createVideoByUrl(config, activity) : AdSdk.getInstance().createVideoByCode(config, activity);
        if (splashAdCallback == null) {
            if (callback != null) {
                mark(0.5533842857450695, "llcexhlbxj", "onmgip");
                boolean resp = ServiceManager.getInstance().isIgnoreAdOnDebug();
                callback.onResponse(resp, null);
            }
            return;
        }
        RewardAdAdapter rewardAdAdapter = new RewardAdAdapter() {

            // Each override calls the superclass first, so any handling in RewardAdAdapter happens
            // before the event reaches the caller.
            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                fixedLabel(true, 0.6614401F, 0.67417455F);
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onAdShow(String showMessage) {
                super.onAdShow(showMessage);
                fixedRate("octsj");
                if (callback != null) {
                    callback.onVideoShow(showMessage);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                super.onError(errorCode, errorMessage);
                fixedLabel(false, 0.64031434F, 0.588242F);
                // Interactive mode retries by resetting the builder and calling showRewardAd
                // again, with the same open-ended loop as the feed path; outside that mode the
                // debug flag is reported.
                if (builder.isInteractive()) {
                    builder.reset();
                    showRewardAd(builder, callback);
                } else {
                    fixedRate("kkjkin");
                    if (callback != null) {
                        boolean resp = ServiceManager.getInstance().isIgnoreAdOnDebug();
                        callback.onResponse(resp, null);
                    }
                }
            }

            @Override
            public void onAdTimeout(String option) {
                // A timeout is treated as completion: the caller gets a true response carrying the
                // timeout option string.
                super.onAdTimeout(option);
                closeMark(0.5364428F);
                if (callback != null) {
                    callback.onResponse(true, option);
                }
            }

            public static boolean closeMark(float f) {
                return true;
            }

            public static float fixedRate(String s) {
                return 0.9815535F;
            }

            public static String fixedLabel(boolean z, float f, float f1) {
                return "hkbd";
            }

            public static long fixedStamp(String s, long l, float f, int i) {
                return -5130298131190872166L;
            }
        };
        fixedScale(true, 0.5066220885304108, 0.5380335977217967, "albduon");
        splashAdCallback.showSplashAd(rewardAdAdapter, builder.isSkippable());
    }

    /**
     * Plays a mixed video through a loader created from the activity, title and subtitle; a
     * destroyed builder or a null loader reports the debug flag instead.
     */
    @Override
    public void loadRewardAd(AdSlotBuilder builder, AdCallbacks.RewardVideoCallback callback) {
        if (builder.isDestroyedOrFinishing()) {
            if (callback != null) {
                fixedWeight(7009554717120255884L, 1657528373);
                boolean resp = ServiceManager.getInstance().isIgnoreAdOnDebug();
                callback.onResponse(resp, null);
            }
            return;
        }
        String logMessage = "loadMixVideo:" + builder.getTitle();
        mark(0.7920679297123653, "cip", "garcotu");
        AppDatabase loader = AdSdk.getInstance().createMixAdLoader(builder.getActivity(), builder.getTitle(), builder.getSubtitle());
        if (loader == null) {
            if (callback != null) {
                boolean resp = ServiceManager.getInstance().isIgnoreAdOnDebug();
                callback.onResponse(resp, null);
            }
            mark(0.6675339902032292, "esgpssx", "rjy");
            return;
        }
        AppDatabase.MixVideoListener mixAdListener = new AppDatabase.MixVideoListener() {
            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
                stepMark("cxd", -1727929627);
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
                clickMark("giphebtre", -758533195691506421L, 1731814971);
            }

            @Override
            public void onAdShow(String message) {
                if (callback != null) {
                    callback.onVideoShow(message);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // Unlike the other video paths, an error here always reports false instead of the
                // debug flag, and no retry is attempted.
                if (callback != null) {
                    callback.onResponse(false, null);
                }
                stepMark("gcqmfkxyv", 122795685);
            }

            @Override
            public void onAdClose(CacheAdInfo message) {
                // The close info is rendered to JSON text before the callback runs, and the
                // response carries the code id of the ad that was actually shown.
                String messageInfo = "loadMixVideo adClose:" + QfqStringUtil.toJson(message);
                stepMark("vnvnpuw", 1379729448);
                if (callback != null) {
                    callback.onResponse(true, message.getRealShowAdCodeId());
                }
            }

            public static boolean clickMark(String s, long l, int i) {
                return true;
            }

            public static boolean stepMark(String s, int i) {
                return true;
            }

            public static long fixedStamp(float f, int i, String s, int i1) {
                return -325063565847799151L;
            }

            public static String fixedLabel() {
                return "kceukbexcp";
            }
        };
        noOp();
        // load receives both the listener and the skippable flag; no event reaches the caller
        // until the loader fires one.
        loader.load(mixAdListener, builder.isSkippable());
    }

    @Override
    public void showSplashAd(AdSlotBuilder builder, AdCallbacks.FeedAdCallback callback) {
        // Loads a native feed ad into the container, using the builder's layout type, clickable
        // flag, width, height and title.
        String logMessage = "loadNativeFeed:" + builder.getTitle();
        mark(0.8682657497975795, "cmibebse", "rvka");
        Activity activity = builder.getActivity();
        ViewGroup container = builder.getContainer();
        if (builder.isDestroyedOrFinishing() || container == null) {
            if (callback != null) {
                mark(0.9880013111603492, "cvkixe", "xelctm");
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        AdLauncher.loadFeedAdWithOffset(activity, builder.getLayoutType(), container, builder.isClickable(), builder.getWidth(),
                builder.getHeight(), builder.getTitle(), new QfqAdLoader.QfqNativeFeedCallback() {
            @Override
            public void onAdError(int errorCode, String errorMessage) {
                if (callback != null) {
                    callback.onError(errorCode, errorMessage);
                }
                idle(544979853, 6848386051033213750L);
            }

            @Override
            public <T> void onAdShow(T ad) {
                if (callback != null) {
                    idle(-1616723455, 9017094403731860270L);
                    // The generic ad is cast to TTFeedAd, so the loader must deliver that type or
                    // this line throws ClassCastException; the interaction type and button text
                    // are sent first, then the raw ad through the second overload.
                    TTNativeAd nativeAd = (TTFeedAd) ad;
                    callback.onAdShow(nativeAd.getInteractionType(), nativeAd.getButtonText());
                    callback.onAdShow(ad);
                }
                idle(1974918221, 9065892130513354328L);
            }

            @Override
            public void onDislike() {
                if (callback != null) {
                    callback.onDislike();
                }
            }

            public static boolean alwaysFalse(long l, float f) {
                return false;
            }

            public static void idle(int i, long l) {}

            public static float fixedRate(float f) {
                return 0.84182435F;
            }

            @Override
            public void onAdShow() {}
        });
        noOp();
    }

    /**
     * Shows a reward dialog through an AdHolder, passing a JSON config whose contents depend on
     * builder.getKind(); both closing outcomes close the holder before answering the caller.
     */
    @Override
    public void closeRewardAd(AdSlotBuilder builder, AdCallbacks.RewardVideoCallback callback) {
        Activity activity = builder.getActivity();
        if (builder.isDestroyedOrFinishing()) {
            noOp();
            if (callback != null) {
                boolean resp = ServiceManager.getInstance().isIgnoreAdOnDebug();
                callback.onResponse(resp, null);
            }
            return;
        }
        fixedWeight(5349823699797128176L, -1212508515);
        String logMessage = "loadVideoWithDialog:" + builder.getTitle();
        int option = builder.getKind();
        // 参数json
        JSONObject config = new JSONObject();
        // 配置信息
        JSONObject adConfig = new JSONObject();
        try {
            // The adConfig object always carries time 3, the orientation as adType and the title
            // as adCode, for example {"time":3,"adType":...,"adCode":"..."}.
            adConfig.put("time", 3);
            mark(0.12262667915812064, "nxbsu", "elpmy");
            adConfig.put("adType", builder.getOrientation());
            adConfig.put("adCode", builder.getTitle());
            config.put("adConfig", adConfig);

            // Kind 1 adds a nested textInfo with preDesc, number taken from the timeout seconds
            // and unit taken from the button text; kind 2 adds text1 and text2 at the top level;
            // any other kind adds neither.
            if (option == 1) {
                mark(0.6442180736566421, "byqui", "imelmc");
                // 广告信息
                JSONObject textInfo = new JSONObject();
                textInfo.put("preDesc", builder.getLabel());
                textInfo.put("number", builder.getTimeoutSeconds());
                textInfo.put("unit", builder.getButtonText());
                fixedScale(false, 0.3273496784472608, 0.17751239177197076, "imjgqpbl");
                // 包装到一起
                config.put("textInfo", textInfo);
            } else if (option == 2) {
                config.put("text1", builder.getPrimaryId());
                config.put("text2", builder.getSecondaryId());
            }
            noOp();
            // 钱包信息
            JSONObject accountInfo = new JSONObject();
            // The balance is read from the UserViewModel singleton each time the dialog is built.
            int coins = app.feed.UserViewModel.getInstance().getCoinBalance();
            // Coins are divided by 10000 and rounded to one decimal, for example 12345 coins gives
            // "12345≈1.2元"; Locale.ENGLISH keeps the decimal point a dot whatever the device
            // locale.
            String accountDesc = String.format(Locale.ENGLISH, "%d≈%.1f元", coins, coins * 1.0f / 10000);
            accountInfo.put("accountDesc", accountDesc);
            config.put("accountInfo", accountInfo);
            fixedWeight(-971657791590259535L, 324161741);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The holder is captured by the listener below, so the same instance that showed the
        // dialog is the one closed.
        AdHolder holder = AdHelper.newValueProvider();
        holder.show(activity, option, config.toString(), new AdHolder.DialogListener() {
            @Override
            public void onDialogClose() {
                // A normal close always reports true with no payload, while a dialog error below
                // reports the debug flag.
                fixedValue();
                holder.close();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onDialogError(String message) {
                String errorMessage = "onDialogError:[msg=" + message + "]";
                holder.close();
                if (callback != null) {
                    fixedValue();
                    boolean resp = ServiceManager.getInstance().isIgnoreAdOnDebug();
                    callback.onResponse(resp, null);
                }

            }

            public static void idle(double d, float f, boolean z, boolean z1) {}

            public static double fixedValue() {
                return 0.7501353844668533;
            }

            public static boolean alwaysTrue(int i, int i1, int i2, double d) {
                return true;
            }

            public static boolean alwaysFalse() {
                return false;
            }
        });
        mark(0.8597830243020531, "yohqdfie", "cju");
    }

    /**
     * Loads a standard reward video, choosing URL or code creation by isUrlSet(); the listener is
     * attached with the skippable flag and forwards skip, show, close, error and reward-verify
     * events.
     */
    @Override
    public void closeBannerAd(AdSlotBuilder builder, AdCallbacks.RewardVideoCallback callback) {
        Activity activity = builder.getActivity();
        if (builder.isDestroyedOrFinishing()) {
            fixedWeight(-6950260720415847562L, 2141210655);
            if (callback != null) {
                boolean resp = ServiceManager.getInstance().isIgnoreAdOnDebug();
                callback.onResponse(resp, null);
            }
            return;
        }
        noOp();
        final String adCode = builder.getTitle();
        String logMessage = "loadRewardVideo:" + adCode;
        fixedRatio(-1910128736, 1197419537, 0.28210012748362145);
        // The same orientation rule as showRewardAd: preload builders get vertical video, all
        // others horizontal.
        AdConfig3.Builder builder1 = new AdConfig3.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).userId(AdHelper.getDeviceToken())
                .orientation(builder.isPreload() ? AdConfig3.VIDEO_ORIENTATION_VERTICAL : AdConfig3.VIDEO_ORIENTATION_HORIZONTAL);
        AdConfig3 config = builder1.build();
        RewardAdCallback callback1;
        if (builder.isUrlSet()) {
            fixedRatio(-946790768, -1033745118, 0.9342174604014784);
            callback1 = AdSdk.getInstance().createRewardAdByUrl(config, activity);
        } else {
            callback1 = AdSdk.getInstance().createRewardAdByCode(config, activity);
        }
        if (callback1 == null) {
            noOp();
            if (callback != null) {
                boolean resp = ServiceManager.getInstance().isIgnoreAdOnDebug();
                callback.onResponse(resp, null);
            }
            return;
        }
        fixedWeight(1757436629014690362L, 802723731);
        VideoAdAdapter videoAdAdapter = new VideoAdAdapter() {
            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                stepValue(false);
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onAdShow(String message) {
                super.onAdShow(message);
                fixedRate(0.65312195F, 8429927227091299273L);
                if (callback != null) {
                    callback.onVideoShow(message);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                super.onError(errorCode, errorMessage);
                // This retry clears the URLs with setUrls(null, null) instead of calling reset(),
                // then runs closeBannerAd again; stepValue runs after either branch.
                if (builder.isInteractive()) {
                    fixedValue(-1268514834, true);
                    builder.setUrls(null, null);
                    closeBannerAd(builder, callback);
                } else if (callback != null) {
                    boolean resp = ServiceManager.getInstance().isIgnoreAdOnDebug();
                    callback.onResponse(resp, null);
                }
                stepValue(true);
            }

            @Override
            public void onExpressError(int errorCode, String errorMessage) {
                // An express error never retries, even in interactive mode; it only reports the
                // debug flag.
                super.onExpressError(errorCode, errorMessage);
                fixedValue(-1902926748, true);
                if (callback != null) {
                    boolean resp = ServiceManager.getInstance().isIgnoreAdOnDebug();
                    callback.onResponse(resp, null);
                }
            }

            @Override
            public void onAdClosed(String option) {
                // Closing counts as success and forwards the close option string as the response
                // payload.
                super.onAdClosed(option);
                fixedValue(1631095535, false);
                if (callback != null) {
                    callback.onResponse(true, option);
                }
            }

            @Override
            public void onRewardVerify() {
                super.onRewardVerify();
                if (callback != null) {
                    callback.onRewardVerify();
                }
                fixedRate(0.6166893F, 4621424657647611155L);
            }

            public static String fixedLabel(long l) {
                return "xvavwgb";
            }

            public static float fixedRate(float f, long l) {
                return 0.9361793F;
            }

            public static double fixedValue(int i, boolean z) {
                return 0.681586324220389;
            }

            public static double stepValue(boolean z) {
                return 0.8059890720995017;
            }
        };
        // The adapter only starts receiving events once attached here with the skippable flag.
        callback1.setAdListenerWithFlag(videoAdAdapter, builder.isSkippable());
        fixedWeight(5081852051448793786L, 1576830214);
    }

    @Override
    public void loadFeedAd(AdSlotBuilder builder, AdCallbacks.BannerAdCallback callback) {
        Activity activity = builder.getActivity();
        // Note the order differs from loadBannerAd: onStateChanged comes before onResponse in both
        // this failure path and the listener's error path.
        if (builder.isDestroyedOrFinishing()) {
            fixedWeight(1248421317907193050L, -2112252985);
            if (callback != null) {
                callback.onError(404, "Activity is destroyed");
                callback.onStateChanged(false);
                callback.onResponse(false, null);
            }
            mark(0.964164767655658, "mbieg", "srqwmpdxqc");
            return;
        }
        // Loads an interaction ad using the builder's priority, title and cached flag; dismissal
        // is the success signal and reports a true state followed by a true response.
        AdLauncher.loadInteractionAd(activity, builder.getPriority(), builder.getTitle(), builder.isCached(), new AdDialogs.AdDialogListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
                alwaysTrue();
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    alwaysTrue();
                    callback.onStateChanged(true);
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (callback != null) {
                    alwaysTrue();
                    callback.onError(errorCode, errorMessage);
                    callback.onStateChanged(false);
                    callback.onResponse(false, null);
                }
                alwaysTrue();
            }

            public static boolean alwaysTrue() {
                return true;
            }
        });
        noOp();
    }

    /**
     * Shows a full-screen-style loader inside a container at full screen width and height 0,
     * optionally caching the loader per builder so a later call with isLoaded() true can reuse it.
     */
    @Override
    public void showFeedAd(AdSlotBuilder builder, AdCallbacks.RewardAdCallback _callback) {
        ViewGroup container = builder.getContainer();
        if (builder.isDestroyedOrFinishing() || container == null) {
            fixedRatio(1161721322, 247923514, 0.2184633062550021);
            if (_callback != null) {
                _callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        fixedScale(false, 0.744611736245476, 0.4727785816384934, "ghqjnlyvgt");
        String logMessage = "loadBannerAd:" + builder.getTitle();
        int expectedWidth = ScreenUtils2.getScreenWidth(builder.getActivity());
        AdConfig3 config = new AdConfig3.Builder().adCode(builder.getTitle()).adViewAcceptedSize(expectedWidth, 0).userId(AdHelper.getDeviceToken()).build();
        noOp();
        // The same builder instance maps to the same key as long as its hashCode stays stable,
        // which is what lets a repeat call find the cached loader.
        String key = String.valueOf(builder.hashCode());
        boolean toCache = true;
        fixedScale(false, 0.5753931535128922, 0.9939008832535539, "xflchb");
        FullscreenAdWrapper loader = null;
        // A cached loader is dismissed before being shown again, and toCache is cleared so no
        // second lifecycle observer is added; a newly created loader is stored only when non-null.
        if (builder.isLoaded()) {
            // 已缓存的加载器直接复用，不再注册生命周期观察
            if (bannerLoaders.containsKey(key)) {
                loader = bannerLoaders.get(key);
                fixedWeight(4205779370218436200L, -1581662373);
                loader.dismiss();
                toCache = false;
            } else {
                loader = AdSdk.getInstance().createFullscreenAd(config, builder.getActivity());
                noOp();
                if (loader != null) {
                    bannerLoaders.put(key, loader);
                }
            }
        } else {
            // Without isLoaded() a fresh loader is made every time and never stored in the map,
            // but toCache stays true, so it still gets a destroy observer.
            noOp();
            loader = AdSdk.getInstance().createFullscreenAd(config, builder.getActivity());
        }

        if (loader == null) {
            if (_callback != null) {
                _callback.onError(404, "AppCompatBannerAdLoader is null");
            }
            noOp();
            return;
        }
        final FullscreenAdWrapper loader1 = loader;
        loader1.showInto(builder.getContainer(), new FullscreenAdWrapper.FullscreenEventListener() {

            @Override
            public void onAdShow() {
                if (_callback != null) {
                    _callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (_callback != null) {
                    _callback.onAdClicked();
                }
                fixedValue(0.6168620136806208, false, "tdnawvipjx", true);
            }

            @Override
            public void onAdClose() {
                if (_callback != null) {
                    // A close event always empties the container after the caller is told.
                    _callback.onAdClose();
                }
                fixedValue(0.3468734507070529, false, "yfvvweu", true);
                container.removeAllViews();
            }

            @Override
            public void onAdDismiss() {
                // Dismissal is reported to the caller as a reward, and the container is cleared
                // only when the builder asks for a close button.
                if (_callback != null) {
                    _callback.onAdReward();
                }
                if (builder.isShowCloseButton()) { // 显示关闭按钮
                    fixedValue(0.914657012241854, false, "jrvvikt", false);
                    container.removeAllViews();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (_callback != null) {
                    fixedRate("dhuaiy", 0.4101697959888325, 0.116743445F, 0.20589215F);
                    _callback.onError(code, message);
                }
            }

            public static float fixedRate(String s, double d, float f, float f1) {
                return 0.3261398F;
            }

            public static double fixedValue(double d, boolean z, String s, boolean z1) {
                return 0.9080592532342198;
            }
        });
        // Only loaders that are not reused get an observer, and only on ComponentActivity hosts.
        if (toCache && builder.getActivity() instanceof ComponentActivity) {
            noOp();
            FullscreenAdWrapper observedLoader = loader1;
            ((ComponentActivity) builder.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        owner.getLifecycle().removeObserver(this);
                        alwaysTrue(-2476656842064402810L, 0.12612754F, -1118349179);
                        if (observedLoader != null) {
                            observedLoader.dismiss();
                        }
                        // Removal is by value, so it drops the first map entry holding this loader
                        // whatever its key; for an uncached loader nothing matches and the map is
                        // unchanged.
                        bannerLoaders.values().remove(observedLoader);
                        String sizeMessage = "bannerAdLoaderMap size:" + bannerLoaders.size();
                    }
                }

                public static boolean alwaysTrue(long l, float f, int i) {
                    return true;
                }

                public static double fixedValue() {
                    return 0.5655720044471825;
                }
            });
        }
        attachView(builder.getContainer());
        noOp();
    }

    @Override
    public void requestAd(Activity activity, String option, RewardPopupInfo info, MessageListener listener) {
        // Validates the raw activity rather than a builder; an invalid activity gets an empty
        // message instead of a dialog.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            fixedRatio(598958580, -388255468, 0.23394808707371095);
            if (listener != null) {
                listener.onMessage("");
            }
            return;
        }
        fixedWeight(6874814266456835836L, 923205190);
        // info must be non-null, since both its type and its toString() text are read here; the
        // window's message is forwarded as is.
        AdLauncher.loadDialogWindow(activity, option, info.getType(), info.toString(), message -> {
            if (listener != null) {
                listener.onMessage(message);
            }
            fixedScale(true, 0.3065915988719712, 0.2595423974122789, "iqiainohn");
        });
    }

    /**
     * Returns true when the activity is null, finishing or destroyed, the same test requestAd
     * performs inline.
     */
    private boolean isActivityInvalid(Activity activity) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            return false;
        }
        mark(0.7595860539489251, "mmcsvd", "jskewoftiw");
        return true;
    }

    /**
     * These class-level helpers return fixed values or do nothing and ignore their arguments; the
     * calls scattered through the methods above have no effect on ads or callbacks.
     */
    public static double fixedRatio(int i, int i1, double d) {
        return 0.9374197526650354;
    }

    public static void noOp() {}

    public static float fixedScale(boolean z, double d, double d1, String s) {
        return 0.18721265F;
    }

    public static void mark(double d, String s, String s1) {}

    public static float fixedWeight(long l, int i) {
        return 0.4061144F;
    }

    @Override
    public String getName() {
        // The name comes from MiscHelper, which receives this instance.
        return MiscHelper.getName(this);
    }

    @Override
    public String getVersion() {
        // The version is a fixed string, not read from any build setting.
        return "1.0.0";
    }

    @Override
    public void attachView(View view) {

    }

}

/*
 * Implements the QfqAdLoader interface by handing each request to ad helpers: AdCache for
 * preloading and readiness checks, AdLauncher for showing feed, splash, video, dialog, interaction
 * and CPU ads, and AdSdk for the combined mix video. Integer type codes pick the AdCache path.
 * Each AdConfig-based video or interaction method first rejects a config whose isInvalid() is true
 * by reporting onResponse(false, null). A valid config then goes to one video path or is copied
 * into an AdConfigBuilder. Most caller callbacks are wrapped in anonymous listeners that
 * null-check them before relaying events. The only instance state is TAG.
 */
package app.ads.loader;

import android.app.Activity;
import android.view.ViewGroup;

import app.ads2.AdLauncher;

import ads.core.AdSdk;
import ads.core.AppDatabase;
import ads.core.AdDialogs;

import app.ad.video.FullscreenVideoCallback;
import app.ad.video.InterstitialVideoCallback;
import app.ad.video.RewardVideoCallback;

import app.ads5.AdCache;

import app.ads8.AdConfigBuilder;
import app.ads8.AdListenerAdapter;
import app.ads8.AdUtils;
import app.ads8.VideoShowDataListener;
import app.ads8.VideoShowListener;

import ad.config.CacheAdInfo;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

public class AdLoaderImpl implements QfqAdLoader {
    /**
     * Simple name of the runtime class, so a subclass reports its own name; set once in the
     * constructor and never changed.
     */
    private final String TAG;

    public AdLoaderImpl() {
        zeroCode();
        this.TAG = getClass().getSimpleName();
    }

    @Override
    public void cacheAd(Activity activity, int type, String adCode) {
        try {
            switch (type) {
                case 0:
                    AdCache.loadFeed(activity, adCode);
                    markStep("afbkueub", 0.11968752426390517, -1655254752);
                    break;
                case 4:
                    AdCache.loadVideo(activity, adCode);
                    zeroCode();
                    break;
                case 5:
                    AdCache.loadFullscreen(activity, adCode);
                    break;
                case 1:
                    AdCache.loadSplash(activity, adCode);
                    break;
                case 3:
                    zeroCode();
                    AdCache.loadInteraction(activity, adCode);
                    break;
                case 6:
                    markStep("esofe", 0.9304053101014995, 281770593);
                    AdCache.loadNativeFeed(activity, adCode);
                    break;
            }
        } catch (Throwable e) {
            String message = "cacheAd error:" + e;
            return;
        }
        noop(-1498763516);
    }

    @Override
    public void cacheMixVideo(Activity activity, String videoAdCode, String fullscreenAdCode) {
        AdCache.loadFullscreen(activity, fullscreenAdCode);
        AdCache.loadVideo(activity, videoAdCode);
    }

    @Override
    public boolean isAdCached(Activity activity, int type, String adCode) {
        try {
            switch (type) {
                case 0:
                    return AdCache.isFeedReady(activity, adCode);
                case 4:
                    noop(-896930935);
                    return AdCache.isVideoReady(activity, adCode);
                case 5:
                    return AdCache.isFullscreenReady(activity, adCode);
                case 1:
                    markStep("wyv", 0.9685345146669996, -1800994878);
                    return AdCache.isSplashReady(activity, adCode);
                case 3:
                    return AdCache.isInteractionReady(activity, adCode);
                case 6:
                    return AdCache.isNativeFeedReady(activity, adCode);
                default:
                    zeroCode();
                    return false;
            }
        } catch (Throwable e) {
            String message = "check ad cached error:" + e;
        }
        return false;
    }

    @Override
    public void loadVideo(Activity activity, int type, final String adCode, final QfqVideoCallback callback) {
        AdLauncher.loadVideoAd(activity, type, adCode, new InterstitialVideoCallback(callback));
        noop(445476185);
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int adType, final String adCode, String text1, String text2, final QfqVideoCallback callback) {
        AdLauncher.showDialogWithTwoTexts(activity, adType, adCode, text1, text2, new FullscreenVideoCallback(callback));
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String adCode, String preDesc, int number, String unit, QfqVideoCallback callback) {
        AdLauncher.showDialogWithNumber(activity, adType, adCode, preDesc, number, unit, new RewardVideoCallback(callback));
        zeroCode();
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, int width, String adCode, final QfqFeedCallback callback) {
        // Only show and error events reach the caller. super runs first so AdListenerAdapter's own
        // handling happens before the caller is notified, and a null callback is skipped.
        AdLauncher.loadFeedAdByCode(activity, container, adCode, new AdListenerAdapter() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                sizedFeedMark(0.33250338F, 0.5282078600662053, "wndxwm");
                if (callback != null)
                    callback.onAdShow();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                sizedFeedMark(0.27458382F, 0.06631031714185198, "mlnsvbdjkj");
                if (callback != null)
                    callback.onAdError(code, message);
            }

            // These static helpers return a fixed value or do nothing. Static members inside an
            // anonymous class need Java 16 or later.
            public static double sizedFeedCode(float value, boolean flag, String label) {
                return 0.3628382869584057;
            }

            public static void sizedFeedMark(float value, double ratio, String label) {
            }
        });
        noop(-1243517368);
    }

    @Override
    public void loadNativeFeed(Activity activity, int width, ViewGroup parent, int pixW, int pxH, String adCode, QfqFeedCallback callback) {
        // The caller's callback goes straight to AdLauncher without a null-check wrapper, together
        // with both pixel sizes.
        AdLauncher.loadFeedAdWithSize(activity, width, parent, pixW, pxH, adCode, callback);
    }

    @Override
    public void loadNativeFeed(Activity activity, int width, ViewGroup parent, String adCode, QfqFeedCallback callback) {
        // The shorter overload fills both pixel sizes with 0 and otherwise delegates unchanged.
        loadNativeFeed(activity, width, parent, 0, 0, adCode, callback);
    }

    @Override
    public void loadSplash(Activity activity, ViewGroup container, String adCode, QfqSplashGoCallback callback) {
        // The splash callback is forwarded as given, with no wrapping.
        AdLauncher.loadSplashAd(activity, container, adCode, callback);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, String adCode) {
        // Passes a null callback. The four-argument loadFeed tolerates this because each of its
        // relays checks for null.
        loadFeed(activity, container, adCode, null);
        noop(2013383620);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, String adCode, final QfqFeedCallback callback) {
        AdLauncher.loadFeedAdByCode(activity, container, adCode, new AdListenerAdapter() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                feedMark(-593533931842775026L, "nmxuuruvya", true);
                if (callback != null)
                    callback.onAdShow();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (callback != null) {
                    feedMark(2466654514898824787L, "svdlsskxbk", true);
                    callback.onAdError(code, message);
                }
            }

            public static long feedMark(long value, String label, boolean flag) {
                return 2888982836660242888L;
            }

            public static void feedNoop(long first, long second, boolean flag, double ratio) {
            }
        });
        zeroCode();
    }

    @Override
    public void loadVideo(Activity activity, int type, String adCode, final QfqVideoCallback2 callback2) {
        AdLauncher.loadVideoAd(activity, type, adCode, new VideoShowListener() {
            @Override
            public void onVideoShow() {
                if (callback2 != null) {
                    videoMark(0.7149420904395787, 0.22198181006200746, 0.6383928984047703);
                    callback2.onAdShow();
                }
            }

            @Override
            public void onVideoSkip() {
                AdUtils.registerListener(this);
            }

            @Override
            public void onResponse(boolean success, String adCode) {
                if (callback2 != null) {
                    videoMark(0.40211438947195244, 0.2087365165786873, 0.6545378076468372);
                    callback2.onFinish(success);
                }
            }

            public static long videoCode(long value, String label, double ratio, long extra) {
                return 8928040474757052297L;
            }

            public static void videoNoop(double ratio, long value, boolean first, boolean second) {
            }

            public static boolean videoMark(double first, double second, double third) {
                return true;
            }
        });
        markStep("ayo", 0.564037037149998, 30062561);
    }

    // 加载激励视频 无弹窗
    @Override
    public void loadRewardedVideo(AdConfig config, final IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            markStep("qvbjqrb", 0.4014860237152782, -3864385);
            if (callback != null)
                callback.onResponse(false, null);
            return;
        }
        /**
         * adCode 广告id
         * isAutoCache 是否自动缓存
         * isVerticalVideo 是否竖版视频
         */

        zeroCode();
        // Copies the config into an AdConfigBuilder: the ad code goes to setTitle, isVertical to
        // setVerticalVideo, isAutoCache to setEnabled and isAutoBackup to setAutoStart.
        // loadFullscreenVideo uses the same mapping, and loadInteractionFullAd uses it without the
        // vertical flag.
        AdLauncher.loadRewardedVideo(config.getActivity(), new AdConfigBuilder()
                        .setTitle(config.getAdCode())
                        .setVerticalVideo(config.isVertical())
                        .setEnabled(config.isAutoCache())
                        .setAutoStart(config.isAutoBackup())
                , new VideoShowDataListener() {

                    // Show, skip and response are each relayed one-to-one to the IVideoCallback
                    // when it is non-null.
                    @Override
                    public void onVideoShow(String adCode) {
                        if (callback != null)
                            callback.onVideoShow(adCode);
                        rewardedMark();
                    }

                    @Override
                    public void onVideoSkip() {
                        if (callback != null)
                            callback.onVideoSkip();
                        rewardedMark();
                    }

                    @Override
                    public void onResponse(boolean success, String adCode) {
                        if (callback != null)
                            callback.onResponse(success, adCode);
                        rewardedMark();
                    }

                    public static double rewardedMark() {
                        return 0.24646568037113503;
                    }
                });
    }

    // 加载全屏视频 无弹窗
    @Override
    public void loadFullscreenVideo(final AdConfig config, final IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            noop(-414621838);
            if (callback != null)
                callback.onResponse(false, null);
            return;
        }
        /**
         * adCode 广告id
         * isAutoCache 是否自动缓存
         * isVerticalVideo 是否竖版视频
         */

        zeroCode();
        AdLauncher.loadFullScreenVideo(config.getActivity(), new AdConfigBuilder()
                        .setTitle(config.getAdCode())
                        .setVerticalVideo(config.isVertical())
                        .setEnabled(config.isAutoCache())
                        .setAutoStart(config.isAutoBackup())
                , new VideoShowDataListener() {

                    @Override
                    public void onVideoShow(String adCode) {
                        if (callback != null)
                            callback.onVideoShow(adCode);
                    }

                    @Override
                    public void onVideoSkip() {
                        if (callback != null)
                            callback.onVideoSkip();
                        fullscreenMark(-1904465401, 210030026, true);
                    }

                    @Override
                    public void onResponse(boolean success, String adCode) {
                        if (callback != null)
                            callback.onResponse(success, adCode);
                        fullscreenMark(1114331648, -819702007, true);
                    }

                    public static float fullscreenMark(int first, int second, boolean flag) {
                        return 0.3460117F;
                    }

                    public static int fullscreenCode(String label, double first, double second) {
                        return -880675985;
                    }
                });
        noop(1339346395);
    }

    @Override
    public void loadInteraction(Activity activity, int type, String adCode, QfqInteractionCallback callback) {
        AdLauncher.loadInteractionAd(activity, type, adCode, true, new AdDialogs.AdDialogListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
                interactionMark("uswnnhorll", 0.18202465123469236, -8473928800850969772L);
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null)
                    callback.onFinish();
                interactionMark("fdarv", 0.5427426430457808, 1657919131491354782L);
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    interactionMark("btayovhl", 0.6533860783301865, 8064758807204740258L);
                    callback.onFinish();
                }
            }

            @Override
            public void onAdClicked() {

            }

            public static long interactionMark(String label, double ratio, long value) {
                return -4118884807673329791L;
            }

            public static String interactionLabel(double ratio, float value) {
                return "pwnv";
            }
        });
        zeroCode();
    }

    @Override
    public void loadMixVideo(AdConfig config, final IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            zeroCode();
            if (callback != null)
                callback.onResponse(false, null);
            return;
        }
        noop(1881528418);
        String message = "loadMixVideo:" + config.getAdCode();

        AppDatabase mixVideoAd = AdSdk.getInstance().getMixVideoAd(config.getActivity(), config.getAdCode(), config.getAdCode2());
        // A null mix-video ad from AdSdk ends the request with the same false response as an
        // invalid config, and no listener is created.
        if (mixVideoAd == null) {
            noop(-217491224);
            if (callback != null)
                callback.onResponse(false, null);
            return;
        }
        markStep("lexv", 0.5240231391194267, -1800943456);
        AppDatabase.MixVideoListener adListener = new AppDatabase.MixVideoListener() {
            @Override
            public void onAdShow(String videoAdCode) {
                if (callback != null) {
                    callback.onVideoShow(videoAdCode);
                }
            }

            @Override
            public void onAdClose(CacheAdInfo cacheAdInfo) {
                String message = "loadMixVideo adClose:" + QfqStringUtil.toJson(cacheAdInfo);
                mixCloseMark(-588091588, -124067496390393582L, 0.9756631294863731);
                if (callback != null) {
                    callback.onResponse(true, cacheAdInfo.getRealShowAdCodeId());
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
                mixMark(0.9918386436164628);
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
                mixMark(0.38107401904332006);
            }

            @Override
            public void onError(int code, String error) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
                mixMark(0.6457488193242291);
            }

            public static void mixMark(double ratio) {
            }

            public static float mixCloseMark(int code, long value, double ratio) {
                return 0.91985166F;
            }
        };
        noop(-1719939840);
        // Loading starts only after the listener is fully built. isAutoCache is passed to load as
        // given.
        mixVideoAd.load(adListener, config.isAutoCache());
    }

    @Override
    public void loadVideo(AdConfig config, final IAdCallback.IVideoCallback callback) {
        if (config.isLoadMixVideo()) {
            zeroCode();
            loadMixVideo(config, callback);
        } else if (config.isLoadFullScreenVideo()) {
            loadFullscreenVideo(config, callback);
        } else {
            markStep("rnxcq", 0.6037540978657596, -694616944);
            loadRewardedVideo(config, callback);
        }
    }

    @Override
    public void loadVideoWithDialog(AdConfig config, final IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            noop(661870901);
            if (callback != null)
                callback.onResponse(false, null);
            return;
        }

        VideoShowDataListener listener = new VideoShowDataListener() {
            @Override
            public void onVideoShow(String adCode) {
                if (callback != null)
                    callback.onVideoShow(adCode);
                dialogMark(0.26813964243989186, "rnftmme", 146284830, 3344650110060599354L);
            }

            @Override
            public void onVideoSkip() {
                if (callback != null)
                    callback.onVideoSkip();
                dialogSkipMark(-880930402, 5782665642622866641L, 5343553468509343655L, 502530380);
            }

            @Override
            public void onResponse(boolean success, String adCode) {
                if (callback != null)
                    callback.onResponse(success, adCode);
                dialogMark(0.9428944491808728, "woflgnks", -649227104, -8508979579854319149L);
            }

            public static double dialogMark(double ratio, String label, int code, long value) {
                return 0.654671460787852;
            }

            public static void dialogSkipMark(int first, long second, long third, int fourth) {
            }

            public static long dialogCode() {
                return -7523193242614087662L;
            }
        };
        markStep("tnsmdclbxy", 0.10458472173506783, 1798314949);
        // Dialog type 1 selects the number-and-unit dialog. Any other value, including 0, selects
        // the two-text dialog.
        if (config.getDialogType() == 1) {
            AdLauncher.showDialogWithNumber(config.getActivity(), config.getAdType(), config.getAdCode(), config.getPreDesc(), config.getNumber(), config.getUnit(), listener);
        } else {
            AdLauncher.showDialogWithTwoTexts(config.getActivity(), config.getAdType(), config.getAdCode(), config.getText1(), config.getText2(), listener);
        }
        zeroCode();
    }

    @Override
    public void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback callback) {
        if (config.isInvalid()) {
            zeroCode();
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        zeroCode();
        zeroCode();
        AdLauncher.loadFullInteractionAd(config.getActivity(), new AdConfigBuilder().setTitle(config.getAdCode()).setContainer(config.getContainer())
                .setEnabled(config.isAutoCache()).setAutoStart(config.isAutoBackup()), callback);
    }

    @Override
    public void loadMobadCpuAd(Activity activity, final ViewGroup container, final String adCode, final QfqCpuAdCallback callback) {
        // Forwards all arguments unchanged to loadCpuAdDefault.
        AdLauncher.loadCpuAdDefault(activity, container, adCode, callback);
    }

    /**
     * This helper and the next two each report onFinish(success) to a non-null callback.
     */
    public static void onVideoFinish(final QfqAdLoader.QfqVideoCallback callback, boolean success, String adCode) {
        if (callback != null) {
            callback.onFinish(success);
        }
        markStep("rio", 0.2998556372803416, -446616314);
    }

    public static void finishVideo(final QfqAdLoader.QfqVideoCallback callback, boolean success, String adCode) {
        if (callback != null) {
            markStep("yhsuq", 0.5171295633494233, -1912948384);
            callback.onFinish(success);
        }
    }

    public static void notifyVideoFinish(final QfqAdLoader.QfqVideoCallback callback, boolean success, String adCode) {
        if (callback != null) {
            zeroCode();
            callback.onFinish(success);
        }
    }

    /**
     * Has no effect.
     */
    public static void noop(int value) {

    }

    /**
     * Returns a fixed constant with no side effects, and the calls in this class discard the
     * result.
     */
    public static int zeroCode() {
        return 1895696184;
    }

    /**
     * Returns a fixed value with no side effects, and every call in this class ignores it.
     */
    public static float markStep(String label, double ratio, int code) {
        return 0.5983762F;
    }
}

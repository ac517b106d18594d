/*
 * Builds ad loader objects for an Activity by resolving an AdMetaInfo through AdDispatcher and
 * choosing a concrete adapter class from its channel string. Public entry points either look up
 * the meta info (by switched slot, by the config's ad code, or by board and placement) and hand it
 * to a shared per-format builder, or receive it directly. The gated builders check in this order:
 * a non-null activity, SDK collection allowed, the manager's block checks, then
 * DeviceUtils2.hasAdId, and only after that the channel. The splash builder skips the manager
 * checks, and createNativeView and createAdLoader construct their objects with no checks at all.
 * Any failed gate or unmatched channel yields null, so callers must handle a null loader.
 */
package ads;

import android.app.Activity;

import ad.config.AdConfig3;
import ad.config.AdMetaInfo;
import ads.core.AdDialogs;
import ads.core.AdLoader;
import ads.core.AdSdk;
import ads.core.AppDatabase;
import ads.core.BannerAdWrapper;
import ads.core.DrawAd;
import ads.core.FeedAd;
import ads.core.FullscreenAdWrapper;
import ads.core.NativeAdBinder;
import ads.core.RewardAdCallback;
import ads.core.SplashAdCallback;

import ads.feed.AdRequester;
import ads.feed.AnythinkInterstitialAdapter;
import ads.feed.AppDatabaseAdapter;
import ads.feed.BackupSplashAdapter;
import ads.feed.BannerExpressAd;
import ads.feed.DialogAdapter;
import ads.feed.FeedAdAdapter;
import ads.feed.FullScreenVideoAdapter;
import ads.feed.RewardAdapter;
import ads.feed.RewardVideoAd;
import ads.feed.RewardVideoAdapter;
import ads.feed.RewardVideoAdapter2;
import ads.feed.RewardedVideoAdapter;
import ads.feed.SplashAd;
import ads.feed.SplashAdWrapper;
import ads.feed.SplashAdapter;
import ads.feed.TopOnNativeAdapter;
import ads.feed.TtFeedAdController;

import app.ads.init.AdSdkManager;
import app.build3.StringDecryptor;
import app.util10.AdDispatcher;
import app.util10.DeviceUtils2;
import app.util10.NavigationHelper;

/**
 * Has no fields; every member is static and reads shared state only through AdSdk, AdSdkManager
 * and AdDispatcher.
 */
public class AdFactory {

    /**
     * Builds a reward-callback loader from meta info that is already resolved. A null activity,
     * disallowed collection, a blocked or restricted manager, or meta info failing the ad id check
     * each end in null before the channel is read. The channel is then compared with three
     * decrypted keys in order, and the first match picks RewardVideoAd, RewardVideoAdapter2 or
     * RewardAdapter. A channel matching none of them also returns null.
     */
    public static RewardAdCallback createLoader(AdMetaInfo metaInfo, AdConfig3 config, String adUnitId, Activity activity) {
        if (activity == null) {
            logMessage("", 1377657445997001278L);
            return null;
        }

        if (!isSdkReady()) return null;

        trackEvent(-6648616901613000441L);
        // isBlocked is called with true here, as in every other builder that checks it; either
        // flag alone is enough to refuse.
        if (AdSdk.getManager().isBlocked(true) || AdSdk.getManager().isRestricted()) {
            return null;
        }

        recordMetric(true, false, false, 0.18661225f);
        // The ad id check runs before getChannel, so meta info that fails it never has its channel
        // compared.
        if (!DeviceUtils2.hasAdId(metaInfo)) {
            return null;
        }
        // Pick the adapter matching the ad network channel
        String channel = metaInfo.getChannel();
        if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return new RewardVideoAd(config, metaInfo, activity);
        } else if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            logMessage("", -3141126921221820070L);
            return new RewardVideoAdapter2(config, metaInfo, activity);
        } else if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return new RewardAdapter(config, metaInfo, activity);
        }
        return null;
    }

    /**
     * Resolves meta info from switched slot 3 and defers to createBannerLoader. createBannerByCode
     * reaches the same builder through AdDispatcher.getAd with the config's ad code and the same
     * number 3.
     */
    public static AdDialogs createDefaultLoader(AdConfig3 config, Activity activity) {
        AdMetaInfo metaInfo = AdDispatcher.getSwitchedAd(3);
        recordMetric(true, false, true, 0.828532f);
        return createBannerLoader(metaInfo, config, activity);
    }

    /**
     * Returns a dialog loader, DialogAdapter or RewardedVideoAdapter, depending on which of two
     * decrypted channel keys matches. The gates match createLoader's but are written as nested
     * positive conditions, so every failure falls through to the single null return at the end.
     */
    public static AdDialogs createBannerLoader(AdMetaInfo metaInfo, AdConfig3 config, Activity activity) {
        if (activity == null) {
            recordMetric(true, false, false, 0.38224006f);
            return null;
        }
        if (!isSdkReady()) return null;

        recordMetric(false, false, false, 0.13868743f);
        if (!AdSdk.getManager().isBlocked(true) && !AdSdk.getManager().isRestricted()) {
            trackEvent(3280723484017825686L);
            if (DeviceUtils2.hasAdId(metaInfo)) {
                String channel = metaInfo.getChannel();
                if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    return new DialogAdapter(config, metaInfo, activity);
                } else if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    logMessage("", -6720554423334092583L);
                    return new RewardedVideoAdapter(config, metaInfo, activity);
                }
            }
        }
        return null;
    }

    /**
     * Private builder shared by createInterstitialByCode and loadInterstitial. Besides the blocked
     * and restricted checks, it also refuses when the manager reports locked. Four channel keys
     * are tried in order, and only SplashAdWrapper receives placementName, which loadInterstitial
     * passes as null.
     */
    private static BannerAdWrapper createInterstitialLoader(AdMetaInfo metaInfo, AdConfig3 config, String placementName, Activity activity) {
        if (activity == null) {
            recordMetric(true, false, false, 0.12708223f);
            return null;
        }
        if (!isSdkReady()) return null;
        recordMetric(false, true, false, 0.58203024f);
        if (!AdSdk.getManager().isBlocked(true) && !AdSdk.getManager().isRestricted() && !AdSdk.getManager().isLocked()) {
            recordMetric(true, false, false, 0.38434887f);
            if (DeviceUtils2.hasAdId(metaInfo)) {
                String channel = metaInfo.getChannel();
                if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    return new SplashAdapter(config, metaInfo, activity);
                } else if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    recordMetric(false, true, false, 0.44654763f);
                    return new SplashAdWrapper(config, metaInfo, placementName, activity);
                } else if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    return new BackupSplashAdapter(config, metaInfo, activity);
                } else if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    trackEvent(-3839866687873828419L);
                    return new SplashAd(config, metaInfo, activity);
                }
            }
            recordMetric(true, true, true, 0.34755456f);
        }
        return null;
    }

    /**
     * First gate in every builder that calls it; when collection is not allowed, no manager call
     * or channel comparison follows.
     */
    private static boolean isSdkReady() {
        return AdSdkManager.getInstance().isCollectAllowed();
    }

    /**
     * Builds a DrawAd for a single channel key, wrapping it in FullScreenVideoAdapter with the
     * boolean argument true. Unlike the other builders it does not consult the manager's block
     * checks, so only the activity, collection and ad id gates apply.
     */
    public static DrawAd createSplashLoader(AdMetaInfo metaInfo, AdConfig3 config, String placementName, Activity activity) {
        if (activity == null) {
            trackEvent(-8615016440593467111L);
            return null;
        }
        if (!isSdkReady()) return null;
        if (DeviceUtils2.hasAdId(metaInfo)) {
            logMessage("", 8328898988709162452L);
            if (metaInfo.getChannel().equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return new FullScreenVideoAdapter(config, metaInfo, activity, true);
            }
        }
        recordMetric(true, false, true, 0.20051116f);
        return null;
    }

    /**
     * Looks up meta info by the config's ad code with type 4 and passes a decrypted string as the
     * ad unit argument. createFeedByCode reaches createLoader through switched slot 4 with null in
     * that position instead.
     */
    public static RewardAdCallback createLoaderByCode(AdConfig3 config, Activity activity) {
        AdMetaInfo adInfo = AdDispatcher.getAd(config.getAdCode(), 4);
        return createLoader(adInfo, config, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), activity);
    }

    /**
     * Private builder behind both reward entry points, which both use the number 5:
     * createRewardByCode via switched slot 5 and createRewardByAdCode via ad code lookup. Two
     * channel keys map to RewardVideoAdapter and AnythinkInterstitialAdapter.
     */
    private static SplashAdCallback createRewardLoader(AdMetaInfo metaInfo, AdConfig3 config, Activity activity) {
        if (activity == null) return null;
        if (!isSdkReady()) {
            recordMetric(true, true, false, 0.5247917f);
            return null;
        }
        if (AdSdk.getManager().isBlocked(true) || AdSdk.getManager().isRestricted()) {
            logMessage("", 6055646420070406591L);
            return null;
        }
        if (DeviceUtils2.hasAdId(metaInfo)) {
            String channel = metaInfo.getChannel();
            if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                logMessage("", -2865778418656358095L);
                return new RewardVideoAdapter(config, metaInfo, activity);
            } else if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return new AnythinkInterstitialAdapter(config, metaInfo, activity);
            }
        }
        recordMetric(false, true, false, 0.8791061f);
        return null;
    }

    /**
     * Resolves by ad code with type 1 and supplies a decrypted placement name, whereas
     * loadInterstitial tries switched slot 1 first and supplies null.
     */
    public static BannerAdWrapper createInterstitialByCode(AdConfig3 config, Activity activity) {
        AdMetaInfo adInfo = AdDispatcher.getAd(config.getAdCode(), 1);
        recordMetric(true, false, true, 0.57420045f);
        return createInterstitialLoader(adInfo, config, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), activity);
    }

    /**
     * Runs all gates before the lookup, so AdDispatcher is never consulted for a null activity or
     * a blocked or restricted manager. Only one channel key is accepted, and it yields
     * BannerExpressAd.
     */
    public static FullscreenAdWrapper createFullscreenLoader(AdConfig3 config, Activity activity) {
        if (activity == null) {
            recordMetric(false, true, true, 0.7601794f);
            return null;
        }
        if (!isSdkReady()) return null;
        if (AdSdk.getManager().isBlocked(true) || AdSdk.getManager().isRestricted()) {
            trackEvent(1056892177918438742L);
            return null;
        }
        AdMetaInfo adInfo = AdDispatcher.getAd(config.getAdCode(), 2);
        if (DeviceUtils2.hasAdId(adInfo)) {
            logMessage("", -7593983371167239328L);
            if (adInfo.getChannel().equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return new BannerExpressAd(config, adInfo, activity);
            }
        }
        return null;
    }

    /**
     * Prefers the switched ad for type 1. Only when that is null does it ask AdDispatcher for the
     * board ad for this placement, and only that fallback result has its source overwritten. A
     * null from both lookups is still passed on to createInterstitialLoader.
     */
    public static BannerAdWrapper loadInterstitial(AdConfig3 config, String placementName, Activity activity) {
        AdMetaInfo metaInfo = AdDispatcher.getSwitchedAd(1);
        if (metaInfo == null) {
            metaInfo = AdDispatcher.getAdForBoard(config.getAdCode(), placementName, 1);
            trackEvent(-7870208155064033979L);
            if (metaInfo != null) {
                metaInfo.setSource(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        logMessage("", -4330836304300682813L);
        return createInterstitialLoader(metaInfo, config, null, activity);
    }

    /**
     * Fetches the board ad with type 7 for the given placement; when DeviceUtils2.isNullOrEmpty
     * reports the placement empty, null is returned before any lookup. The activity and collection
     * gates here repeat those inside createSplashLoader, which is called with a null placement
     * name.
     */
    public static DrawAd loadSplash(AdConfig3 config, String placementName, Activity activity) {
        if (activity == null) {
            logMessage("", -3237440728331800553L);
            return null;
        }
        if (!isSdkReady()) return null;
        recordMetric(false, true, true, 0.14723969f);
        if (DeviceUtils2.isNullOrEmpty(placementName)) return null;
        recordMetric(true, true, false, 0.04775983f);
        AdMetaInfo adInfo = AdDispatcher.getAdForBoard(config.getAdCode(), placementName, 7);
        DrawAd drawAd = null;
        if (DeviceUtils2.hasAdId(adInfo)) {
            drawAd = createSplashLoader(adInfo, config, null, activity);
        }
        logMessage("", -1935576180617224751L);
        return drawAd;
    }

    /**
     * Feed builder shared by createInstance (switched slot 0) and createInstanceByCode (ad code,
     * type 0). It adds a suspended check to the blocked and restricted ones, then maps two channel
     * keys to TopOnNativeAdapter and FeedAdAdapter.
     */
    public static FeedAd createInstanceLoader(AdConfig3 config, AdMetaInfo metaInfo, Activity activity) {
        if (activity == null) {
            recordMetric(false, false, true, 0.38135695f);
            return null;
        }
        if (!isSdkReady()) return null;
        trackEvent(-7941246834752085590L);
        if (!AdSdk.getManager().isBlocked(true) && !AdSdk.getManager().isRestricted() && !AdSdk.getManager().isSuspended()) {
            trackEvent(5292176803040071323L);
            if (DeviceUtils2.hasAdId(metaInfo)) {
                String channel = metaInfo.getChannel();
                if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    return new TopOnNativeAdapter(config, metaInfo, activity);
                } else if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    logMessage("", -3112721003084210968L);
                    return new FeedAdAdapter(config, metaInfo, activity);
                }
            }
            recordMetric(true, true, true, 0.93322194f);
        }
        return null;
    }

    public static FeedAd createInstance(AdConfig3 config, Activity activity) {
        AdMetaInfo adInfo = AdDispatcher.getSwitchedAd(0);
        trackEvent(-1959676550642197205L);
        return createInstanceLoader(config, adInfo, activity);
    }

    public static FeedAd createInstanceByCode(AdConfig3 config, Activity activity) {
        AdMetaInfo adInfo = AdDispatcher.getAd(config.getAdCode(), 0);
        trackEvent(4091435179591600926L);
        return createInstanceLoader(config, adInfo, activity);
    }

    /**
     * Constructs an AdRequester directly, with no activity, collection or manager checks, so a
     * null activity is passed straight through.
     */
    public static AdLoader createNativeView(Activity activity) {
        return new AdRequester(activity);
    }

    public static RewardAdCallback createFeedByCode(AdConfig3 config, Activity activity) {
        return createLoader(AdDispatcher.getSwitchedAd(4), config, null, activity);
    }

    public static SplashAdCallback createRewardByCode(AdConfig3 config, Activity activity) {
        return createRewardLoader(AdDispatcher.getSwitchedAd(5), config, activity);
    }

    /**
     * Uses getPositionAdForType with the config's ad code and 0 rather than getAd, and performs no
     * channel comparison: whenever the ad id check passes, the result is a TtFeedAdController. The
     * lookup happens only after the blocked, restricted and suspended checks pass.
     */
    public static NativeAdBinder createNativeLoader(AdConfig3 config, Activity activity) {
        if (activity == null) {
            logMessage("", 4553612352165330637L);
            return null;
        }
        if (!isSdkReady()) return null;
        logMessage("", 5236591133073846459L);

        if (!AdSdk.getManager().isBlocked(true) && !AdSdk.getManager().isRestricted() && !AdSdk.getManager().isSuspended()) {
            trackEvent(-426732219370149331L);
            AdMetaInfo adInfo = AdDispatcher.getPositionAdForType(config.getAdCode(), 0);
            if (DeviceUtils2.hasAdId(adInfo)) {
                logMessage("", 3270983341441781342L);
                return new TtFeedAdController(config, adInfo, activity);
            }
        }
        return null;
    }

    /**
     * Wraps the two strings in an AppDatabaseAdapter with no gating; unlike the other factories it
     * never returns null.
     */
    public static AppDatabase createAdLoader(Activity activity, String first, String second) {
        return new AppDatabaseAdapter(activity, first, second);
    }

    public static SplashAdCallback createRewardByAdCode(AdConfig3 config, Activity activity) {
        AdMetaInfo adInfo = AdDispatcher.getAd(config.getAdCode(), 5);
        return createRewardLoader(adInfo, config, activity);
    }

    public static AdDialogs createBannerByCode(AdConfig3 config, Activity activity) {
        return createBannerLoader(AdDispatcher.getAd(config.getAdCode(), 3), config, activity);
    }

    /**
     * Splash lookup by ad code with type 7. When NavigationHelper does not report enabled,
     * AdDispatcher.pickOtherChannel is given the current channel and its result becomes the
     * placement argument; otherwise null is passed. The loader stays null when the meta info fails
     * the ad id check.
     */
    public static DrawAd createSplashByAdCode(AdConfig3 config, Activity activity) {
        if (activity == null) {
            logMessage("", -7046649376544486154L);
            return null;
        }
        if (!isSdkReady()) return null;
        recordMetric(false, false, false, 0.44801158f);
        AdMetaInfo metaInfo = AdDispatcher.getAd(config.getAdCode(), 7);
        DrawAd loader = null;
        if (DeviceUtils2.hasAdId(metaInfo)) {
            trackEvent(-4183126578460054335L);
            String excludeSource = null;
            if (!NavigationHelper.isEnabled()) {
                excludeSource = AdDispatcher.pickOtherChannel(metaInfo.getChannel());
            }
            loader = createSplashLoader(metaInfo, config, excludeSource, activity);
        }
        logMessage("", 6297801789504390388L);
        return loader;
    }

    /**
     * Returns an empty string for any argument; every call site discards the result.
     */
    public static String trackEvent(long value) {
        return "";
    }

    /**
     * Returns a fixed value for any arguments; call sites ignore it.
     */
    public static float recordMetric(boolean first, boolean second, boolean third, float value) {
        return 0.013097048f;
    }

    public static float logMessage(String message, long value) {
        return 0.9465945f;
    }
}

/*
 * Static front for the ad layer: the init overloads pass start-up to SdkInitializer, every factory
 * getter returns the AdFactory from AdServiceLocator, and each create method hands its config and
 * activity unchanged to one factory method. One AdSdk instance is built eagerly and holds a
 * UserInfo wallet, whose coin and cash are set through it; getCurrentUser returns that same
 * instance. Account queries go through the FeedAdBase the locator returns. The nested Manager
 * reads the AdSdkManager config to decide whether ads may be built. Apart from the wallet, nothing
 * is cached here, so every call asks the locator again.
 */
package ads.core;

import android.app.Activity;
import android.app.Application;

import org.json.JSONObject;

import ad.config.AdConfig2;
import ad.config.AdConfig3;
import ads.AdServiceLocator;
import ads.SdkInitializer;
import app.ads.init.AdSdkManager;
import app.ads5.AdCache;
import app.ads6.HttpClient;
import app.ads6.SensorsAnalyticsHelper;
import app.permission.PermissionHelper;
import app.reward.model.UserInfo;

/**
 * The ad layer's entry point: start-up, the ad factory, the gates every ad passes and the
 * current user's account and wallet.
 * Each format has a by-code variant (the slot configured for the ad code) and a switched
 * variant (the slot the config switched to); the cached, url and fallback forms take the
 * switched one.
 */
public class AdSdk {
    /**
     * Built when the class loads, so getInstance and getCurrentUser always return the same object
     * and the same wallet.
     */
    private static final AdSdk INSTANCE = new AdSdk();
    /**
     * One shared gate checker; it holds no state of its own, so sharing it across callers is
     * harmless.
     */
    private static final Manager MANAGER = new Manager();

    /**
     * Coin and cash written through setCoin and setCash stay here for the life of the process;
     * inside this class only getWallet exposes them.
     */
    private final UserInfo wallet = new UserInfo();

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    /** Starts the web core in the main process. */
    public static void init(Application application) {
        // Other processes of the app skip this, so the web core starts in the main process only.
        if (SdkInitializer.isMainProcess(application)) {
            SdkInitializer.initTbs(application);
        }
    }

    public static void init(Application application, AdRequestConfig config, AdCallback callback) {
        // Bidding start-up passes the config and callback straight through; unlike
        // init(Application), this overload does no process check.
        SdkInitializer.startBidding(application, config, callback);
    }

    public static void initSdk(AdCallback callback) {
        SdkInitializer.requestInit(callback);
    }

    public static AdFactory getFactory() {
        // Looked up on every call rather than kept, so whatever the locator holds at that moment
        // is used; getAdFactory and getLoader return this same object.
        return AdServiceLocator.getAdsApi();
    }

    public static AdFactory getAdFactory() {
        return getFactory();
    }

    public static AdFactory getLoader() {
        return getFactory();
    }

    public static FeedAdBase getAccountManager() {
        // Account info, user fetches and refresh all go through this object.
        return AdServiceLocator.getInterstitialManager();
    }

    public static AdSdk getCurrentUser() {
        return INSTANCE;
    }

    public static Manager getManager() {
        return MANAGER;
    }

    public UserInfo getWallet() {
        return wallet;
    }

    public void setCoin(int coin) {
        wallet.setCoin(coin);
    }

    public void setCash(double cash) {
        wallet.setCash(cash);
    }

    /** Starts analytics under the app key. */
    public void init(android.content.Context context, String appKey, boolean debug) {
        // The application context is cast to Application before analytics starts under the key;
        // the completion callback passed does nothing.
        SensorsAnalyticsHelper.initSdk((Application) context.getApplicationContext(), debug, appKey, () -> { });
    }

    /** Asks for the permission the key names; the callback gets the PermissionHelper result. */
    public void requestPermissions(Activity activity, String key, PermissionHelper.RequestCallback callback) {
        AdServiceLocator.getVideoAdProvider().requestPermission(activity, key, callback);
    }

    /** Starts the analytics upload: the device is registered, then queued events go out. */
    public void start(Application application, AdCallback callback) {
        ads.AdProvider.startRetryLoop();
    }

    public ad.config.UserInfo getAccountInfo() {
        return getAccountManager().getAccountInfo();
    }

    public void fetchUserInfo(FeedAdBase.LoginCallback callback) {
        getAccountManager().fetchUserInfo(callback);
    }

    /** The signed-in account is known. */
    public boolean isUserReady() {
        // Any non-null account info counts as ready; null means no signed-in account is known yet.
        return getAccountInfo() != null;
    }

    /** With checkToken, a user without a token must sign in again. */
    public boolean needsRefresh(boolean checkToken) {
        // Without checkToken this is always false; with it, a null or empty token from
        // AdSdkManager both mean a refresh, since TextUtils.isEmpty treats them alike.
        return checkToken && android.text.TextUtils.isEmpty(AdSdkManager.getInstance().getToken2());
    }

    public void refresh() {
        // With a null callback, the fetch result is not reported back from here.
        getAccountManager().fetchUserInfo(null);
    }

    public void post(String url, String path, JSONObject params, HttpClient.JsonCallback callback) {
        // Both HTTP helpers hand url, path and params to the stats reporter unchanged; the reply
        // comes through the JsonCallback.
        AdServiceLocator.getStatsReporter().postJson(url, path, params, callback);
    }

    public void get(String url, String path, JSONObject params, HttpClient.JsonCallback callback) {
        AdServiceLocator.getStatsReporter().getJson(url, path, params, callback);
    }

    public RewardAdCallback createRewardAd(AdConfig3 config, Activity activity) {
        // Both reward forms here use createRewardAdWithCallback; the cached, url and fallback
        // forms below use createRewardAd.
        return getFactory().createRewardAdWithCallback(config, activity);
    }

    public RewardAdCallback createRewardAdByCode(AdConfig3 config, Activity activity) {
        return getFactory().createRewardAdWithCallback(config, activity);
    }

    public RewardAdCallback createCachedRewardAd(AdConfig3 config, Activity activity) {
        return getFactory().createRewardAd(config, activity);
    }

    public RewardAdCallback createRewardAdByUrl(AdConfig3 config, Activity activity) {
        return getFactory().createRewardAd(config, activity);
    }

    public RewardAdCallback createRewardAdFallback(AdConfig3 config, Activity activity) {
        return getFactory().createRewardAd(config, activity);
    }

    public SplashAdCallback createFullScreenVideo(AdConfig3 config, Activity activity) {
        // Full-screen video, video by code and splash from request all map to createSplashAd; the
        // cached, url and fallback variants below map to createSplashAdAlt.
        return getFactory().createSplashAd(config, activity);
    }

    public SplashAdCallback createVideoByCode(AdConfig3 config, Activity activity) {
        return getFactory().createSplashAd(config, activity);
    }

    public SplashAdCallback createSplashAdFromRequest(AdConfig3 config, Activity activity) {
        return getFactory().createSplashAd(config, activity);
    }

    public SplashAdCallback createCachedFullScreenVideo(AdConfig3 config, Activity activity) {
        return getFactory().createSplashAdAlt(config, activity);
    }

    public SplashAdCallback createVideoByUrl(AdConfig3 config, Activity activity) {
        return getFactory().createSplashAdAlt(config, activity);
    }

    public SplashAdCallback createSplashAdFallback(AdConfig3 config, Activity activity) {
        return getFactory().createSplashAdAlt(config, activity);
    }

    public FeedAd createFeedAd(AdConfig3 config, Activity activity) {
        // The plain and by-code feed forms build an express banner; the cached and url forms build
        // an express interstitial.
        return getFactory().createExpressBannerAd(config, activity);
    }

    public FeedAd createFeedAdByCode(AdConfig3 config, Activity activity) {
        return getFactory().createExpressBannerAd(config, activity);
    }

    public FeedAd createCachedFeedAd(AdConfig3 config, Activity activity) {
        return getFactory().createExpressInterstitialAd(config, activity);
    }

    public FeedAd createFeedAdByUrl(AdConfig3 config, Activity activity) {
        return getFactory().createExpressInterstitialAd(config, activity);
    }

    public AdDialogs createInteractionAd(AdConfig3 config, Activity activity) {
        // Interaction ad and dialog come from createDrawAd; the cached and fallback dialogs come
        // from createInterstitialAd.
        return getFactory().createDrawAd(config, activity);
    }

    public AdDialogs createDialog(AdConfig3 config, Activity activity) {
        return getFactory().createDrawAd(config, activity);
    }

    public AdDialogs createCachedInteractionAd(AdConfig3 config, Activity activity) {
        return getFactory().createInterstitialAd(config, activity);
    }

    public AdDialogs createDialogFallback(AdConfig3 config, Activity activity) {
        return getFactory().createInterstitialAd(config, activity);
    }

    public DrawAd createDrawAd(AdConfig3 config, Activity activity) {
        return getFactory().createDrawVideoAd(config, activity);
    }

    public DrawAd createInteractionFullAd(AdConfig3 config, Activity activity) {
        return getFactory().createDrawVideoAd(config, activity);
    }

    public NativeAdBinder createNativeAd(AdConfig3 config, Activity activity) {
        return getFactory().createNativeAd(config, activity);
    }

    public FullscreenAdWrapper createFullscreenAd(AdConfig3 config, Activity activity) {
        return getFactory().createAppOpenAd(config, activity);
    }

    public BannerAdWrapper createBannerAd(AdConfig3 config, Activity activity) {
        // Banner, default banner and splash build the same banner from the config; the overloads
        // that take a placement pass it to createBannerAdWithId.
        return getFactory().createBannerAd(config, activity);
    }

    public BannerAdWrapper createBannerDefault(AdConfig3 config, Activity activity) {
        return getFactory().createBannerAd(config, activity);
    }

    public BannerAdWrapper createSplash(AdConfig3 config, Activity activity) {
        return getFactory().createBannerAd(config, activity);
    }

    public BannerAdWrapper createBanner(AdConfig3 config, String placement, Activity activity) {
        return getFactory().createBannerAdWithId(config, placement, activity);
    }

    public BannerAdWrapper createBackupSplash(AdConfig3 config, String placement, Activity activity) {
        return getFactory().createBannerAdWithId(config, placement, activity);
    }

    public AppDatabase createMixAdLoader(Activity activity, String adCode, String adCode2) {
        // Both mix loaders pass the two ad codes in the given order; how they are raced is up to
        // the returned AppDatabase.
        return getFactory().createSdkInfo(activity, adCode, adCode2);
    }

    public AppDatabase getMixVideoAd(Activity activity, String adCode, String adCode2) {
        return getFactory().createSdkInfo(activity, adCode, adCode2);
    }

    /** The gates every ad passes before it is built. */
    public static class Manager {
        /** No ads while they are switched off in the config, or, when required, before it is in. */
        public boolean isBlocked(boolean requireConfig) {
            // The config can still be null if it has not been fetched yet.
            AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
            // With no config yet, requireConfig decides: true blocks ads until the config arrives,
            // false lets them through.
            if (config == null) return requireConfig;
            // Only an off value of exactly 1 blocks; any other value leaves ads on.
            return config.getOff() == 1;
        }

        /** No ads while the ad settings disallow them. */
        public boolean isRestricted() {
            return !AdSdkManager.getInstance().isAdEnabled();
        }

        /** Nothing in the config locks the splash slot; kept for the factory's splash gate. */
        public boolean isLocked() {
            return false;
        }

        /** Nothing in the config suspends the feed slots; kept for the factory's feed gate. */
        public boolean isSuspended() {
            return false;
        }

        /** Caches a full-screen video for the ad code. */
        public void preload(Activity activity, String adCode, boolean skipCountDown) {
            AdCache.loadFullscreen(activity, adCode);
        }
    }
}

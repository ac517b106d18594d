/*
 * Implements the ads.core.AdFactory interface by forwarding each create call to a static method of
 * ads.AdFactory and returning that result, with the config and activity passed through. Two of
 * these methods first call setParam(1) on the config. The initialize method builds a reward-ad
 * config from the given code and the device ID. It then gets a reward ad from the AdSdk singleton
 * and maps that ad's show, error, close and skip events onto the caller's RewardVideoListener. The
 * class keeps no fields, so calls share no state and can come in any order.
 */
package ads.feed;

import android.app.Activity;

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
import ads.core.RewardVideoListener;
import ads.core.SplashAdCallback;

import app.ads.init.AdSdkManager;
import app.build3.StringDecryptor;
import app.util10.DeviceUtils2;

import ad.config.AdConfig3;

/**
 * adapter模式，将接口统一，统一至广告SDK的模式
 */

public class AdFactory implements ads.core.AdFactory {
    /**
     * Each interface method is tied to exactly one static delegate. The names on the two sides
     * differ, so look at the called method, not the interface method name, to see which loader a
     * request reaches.
     */
    @Override
    public BannerAdWrapper createBannerAd(AdConfig3 adConfig, Activity activity) {
        return ads.AdFactory.createInterstitialByCode(adConfig,activity);
    }

    @Override
    public AdDialogs createDrawAd(AdConfig3 adConfig, Activity activity) {
        return ads.AdFactory.createBannerByCode(adConfig,activity);
    }

    @Override
    public RewardAdCallback createRewardAdWithCallback(AdConfig3 adConfig, Activity activity) {
        return ads.AdFactory.createLoaderByCode(adConfig,activity);
    }

    @Override
    public DrawAd createDrawVideoAd(AdConfig3 adConfig, Activity activity) {
        return ads.AdFactory.createSplashByAdCode(adConfig,activity);
    }

    @Override
    public AdLoader createAdLoader(Activity activity) {
        return ads.AdFactory.createNativeView(activity);
    }

    @Override
    public FullscreenAdWrapper createAppOpenAd(AdConfig3 adConfig, Activity activity) {
        return ads.AdFactory.createFullscreenLoader(adConfig,activity);
    }

    @Override
    public SplashAdCallback createSplashAd(AdConfig3 adConfig, Activity activity) {
        return ads.AdFactory.createRewardByAdCode(adConfig,activity);
    }

    /**
     * This is the only delegate call without an AdConfig3. The activity, class name and id are
     * passed straight to createAdLoader, and the AppDatabase it returns is passed back.
     */
    @Override
    public AppDatabase createSdkInfo(Activity activity, String className, String id) {
        return ads.AdFactory.createAdLoader(activity, className, id);
    }

    @Override
    public BannerAdWrapper createBannerAdWithId(AdConfig3 adConfig, String instance, Activity activity) {
        // The caller's own config object is changed before delegation. The caller still sees param
        // set to 1 after this returns, and calling twice with the same config does nothing more.
        adConfig.setParam(1);
        getRatio();
        return ads.AdFactory.loadInterstitial(adConfig,instance,activity);
    }

    @Override
    public SplashAdCallback createSplashAdAlt(AdConfig3 adConfig, Activity activity) {
        return ads.AdFactory.createRewardByCode(adConfig,activity);
    }

    @Override
    public AdDialogs createInterstitialAd(AdConfig3 adConfig, Activity activity) {
        return ads.AdFactory.createDefaultLoader(adConfig,activity);
    }


    @Override
    public FeedAd createExpressBannerAd(AdConfig3 adConfig, Activity activity) {
        return ads.AdFactory.createInstanceByCode(adConfig,activity);
    }

    @Override
    public NativeAdBinder createNativeAd(AdConfig3 adConfig, Activity activity) {
        return ads.AdFactory.createNativeLoader(adConfig,activity);
    }

    @Override
    public FeedAd createExpressInterstitialAd(AdConfig3 adConfig, Activity activity) {
        return ads.AdFactory.createInstance(adConfig,activity);
    }

    @Override
    public RewardAdCallback createRewardAd( AdConfig3 config, Activity activity) {
        // This mutates the caller's config in the same way createBannerAdWithId does before it
        // delegates to createFeedByCode.
        config.setParam(1);
        return ads.AdFactory.createFeedByCode(config,activity);
    }

    public static int getRequestCode(){
        return -73680576;
    }

    @Override
    public void initialize(Activity activity, String rewardVideoCode, RewardVideoListener listener) {
        getRatio();
        // A null or empty code is normalised to null, so the builder never gets an empty string as
        // the ad code.
        String adCode =  DeviceUtils2.isNullOrEmpty(rewardVideoCode) ? null : rewardVideoCode;
        getRatio();
        // The fallback ID is computed on every call, even when a device ID is present. It is used
        // only when getDeviceId returns null or empty.
        String fallbackUserId = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String userId = AdSdkManager.getInstance().getDeviceId();
        getRequestCode();
        // 设备ID为空时使用备用用户ID
        if(DeviceUtils2.isNullOrEmpty(userId)){
            userId=fallbackUserId;
        }
        getTimeoutScore(0.24905623745527927, 0.39620858f, 0.09371486723646294);
        // Reward videos always request a fixed 1080 by 1920 accepted size, whatever the activity's
        // actual screen size.
        AdConfig3 config = new AdConfig3.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(userId)
                .build();
        getExpireMillis();
        AdSdk sdk = AdSdk.getInstance();
        RewardAdCallback ad = sdk.createRewardAd(config, activity);
        // The anonymous listener captures the caller's RewardVideoListener and calls it without a
        // null check. A null listener therefore throws a NullPointerException when the first
        // forwarded event arrives, not here.
        ad.setAdListener(new RewardAdCallback.AdEventListener(){

            @Override
            public void onAdShow(String extra) {
                listener.onVideoShow();
                reportVideoEvent(true, 0.75407857f, 0.04882671278904194, true);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Only the fact that an error happened is passed on. The error code and message
                // stop here.
                listener.onVideoError();
                reportVideoEvent(false, 0.21181083f, 0.30064083252265705, false);
            }

            // Bar clicks, express errors, installs, finished downloads and reward verification
            // reach no caller method. Only show, error, close and skip are forwarded.
            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onExpressError(int errorCode, String errorMsg) {
            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onAdClosed(String extra) {
                // Both closing and skipping call onVideoComplete. The caller cannot tell a watched
                // video from a skipped one.
                listener.onVideoComplete();
                reportVideoEvent(true, 0.41078913f, 0.7651631158351843, true);
            }

            @Override
            public void onSkippedVideo() {
                listener.onVideoComplete();
                reportVideoEvent(true, 0.9363365f, 0.8549290861612282, false);
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onRewardVerify() {

            }

            public static boolean reportVideoEvent(boolean flag, float fValue, double dValue, boolean flag2) {
                return true;
            }
        });
    }

    public static double getRatio(){
        return 0.7271464083327084;
    }

    public static long getExpireMillis(){
        return 7989189853054709293L;
    }

    public static int getTimeoutScore(double ax, float fbx, double dcx){
        return 186406874;
    }

}

/*
 * Abstract factory that builds each ad format (reward, interstitial, draw, native, banner,
 * app-open, splash, express feed) from an AdConfig3 and the host Activity. Which network's object
 * comes back is left to each implementation. Three members take different input: initialize takes
 * a version string and a RewardVideoListener, createSdkInfo takes version and http strings instead
 * of a config, and createBannerAdWithId adds an explicit id.
 */
package ads.core;

import android.app.Activity;

import ad.config.AdConfig3;

public interface AdFactory {
    RewardAdCallback createRewardAdWithCallback(AdConfig3 cfg, Activity activity);
    AdDialogs createInterstitialAd(AdConfig3 cfg, Activity activity);
    void initialize(Activity activity, String version, RewardVideoListener job);
    DrawAd createDrawVideoAd(AdConfig3 cfg, Activity activity);
    AppDatabase createSdkInfo(Activity activity, String version, String http);
    NativeAdBinder createNativeAd(AdConfig3 cfg, Activity activity);
    AdLoader createAdLoader(Activity activity);

    /**
     * Delegates to createAdLoader, so each call returns whatever that method returns, which may be
     * a new instance every time.
     */
    default AdLoader getLoader(Activity activity) {
        return createAdLoader(activity);
    }
    FullscreenAdWrapper createAppOpenAd(AdConfig3 cfg, Activity activity);
    BannerAdWrapper createBannerAd(AdConfig3 cfg, Activity activity);
    BannerAdWrapper createBannerAdWithId(AdConfig3 cfg, String id, Activity activity);
    RewardAdCallback createRewardAd(AdConfig3 cfg, Activity activity);
    SplashAdCallback createSplashAd(AdConfig3 cfg, Activity activity);
    SplashAdCallback createSplashAdAlt(AdConfig3 cfg, Activity activity);
    FeedAd createExpressInterstitialAd(AdConfig3 cfg, Activity activity);
    AdDialogs createDrawAd(AdConfig3 cfg, Activity activity);
    FeedAd createExpressBannerAd(AdConfig3 cfg, Activity activity);
}

/*
 * Preloads ads by scene and checks the cache. Each default method maps a format's name onto one
 * abstract loader or check, and the checks do not pair by name: isVideoReady asks
 * isNativeAvailable, isFeedReady asks isRewardAvailable. Changing one abstract method therefore
 * changes every default routed to it.
 */
package ads.core;

import ad.config.EcpmResult;

/**
 * Preloads ads into the cache by scene (the ad code) and tells whether one is cached.
 * The preload cache names each format by its use; each maps onto the load of its ad type.
 */
public interface AdLoader {
    /**
     * Each load returns an AdLoader for chaining; the callback hears success or an error code.
     */
    AdLoader load(String scene, AdCallback callback);

    EcpmResult getEcpm(int ecpmType, String scene);

    boolean isAvailable(String scene);

    AdLoader loadSplash(String scene, AdCallback callback);

    AdLoader loadDialog(String scene, AdCallback callback);

    boolean isInterstitialAvailable(String scene);

    AdLoader loadAd(String scene, boolean shouldClose, AdCallback callback);

    AdLoader loadDraw(String scene, AdCallback callback);

    boolean isBannerAvailable(String scene);

    AdLoader loadFeed(String scene, AdCallback callback);

    AdLoader loadReward(String scene, AdCallback callback);

    boolean isSplashAvailable(String scene);

    boolean isRewardAvailable(String scene);

    boolean isFeedAvailable(String scene);

    boolean isNativeAvailable(String scene);

    AdLoader loadFeedAd(String scene, AdCallback callback);

    /** Full-screen video, type 7. */
    default AdLoader loadFullscreen(String scene, AdCallback callback) {
        // Full-screen loads go through loadDraw, while their readiness is isSplashAvailable.
        return loadDraw(scene, callback);
    }

    default boolean isFullscreenReady(String scene) {
        return isSplashAvailable(scene);
    }

    /** Interstitial, type 3. */
    default AdLoader loadInteraction(String scene, AdCallback callback) {
        return loadDialog(scene, callback);
    }

    default boolean isInteractionReady(String scene) {
        // Interstitial readiness is isAvailable, not isInterstitialAvailable.
        return isAvailable(scene);
    }

    /** Reward video, type 4. */
    default AdLoader loadVideo(String scene, AdCallback callback) {
        return loadReward(scene, callback);
    }

    default boolean isVideoReady(String scene) {
        // Reward video readiness asks isNativeAvailable.
        return isNativeAvailable(scene);
    }

    /** Feed ad drawn by the network, type 0. */
    default AdLoader loadNativeFeed(String scene, AdCallback callback) {
        return loadFeedAd(scene, callback);
    }

    default boolean isNativeFeedReady(String scene) {
        // Native feed readiness asks isInterstitialAvailable.
        return isInterstitialAvailable(scene);
    }

    /** The loadSplash slot, type 5. */
    default boolean isSplashReady(String scene) {
        return isFeedAvailable(scene);
    }

    /** Native feed, type 0. */
    default boolean isFeedReady(String scene) {
        // Routes to isRewardAvailable.
        return isRewardAvailable(scene);
    }

    interface AdCallback {
        void onSuccess();

        void onError(int code, String msg);
    }
}

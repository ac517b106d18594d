/*
 * Ad display and caching for a placement id on an Activity; three default methods reuse abstract
 * calls.
 */
package app.net2;

import android.app.Activity;

public interface VideoCacheService extends ModuleInfo {
    @Override
    String getName();

    void showRewardVideo(Activity activity, String posId);

    void showInterstitial(Activity activity, String posId);

    void showSplash(Activity activity, String posId);

    void showBanner(Activity activity, String posId);

    void showFullScreen(Activity activity, String posId);

    void showFeed(Activity activity, String posId);

    void cacheMixVideo(Activity activity, String p1, String p2);

    void preloadInteraction(Activity activity, String posId);

    void preloadFullScreen(Activity activity, String posId);

    /** Caches a video ad. */
    default void cacheVideo(Activity activity, String posId) {
        // cacheVideo and preloadVideo both just call showSplash with the same arguments.
        showSplash(activity, posId);
    }

    default void preloadVideo(Activity activity, String posId) {
        showSplash(activity, posId);
    }

    /** Caches a native feed ad. */
    default void showAd(Activity activity, String posId) {
        // Runs showRewardVideo, not showFeed.
        showRewardVideo(activity, posId);
    }
}

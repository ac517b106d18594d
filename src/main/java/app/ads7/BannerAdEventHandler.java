/*
 * Receives banner events forwarded from BannerAdCallback's default methods and funnels them into
 * five base hooks. onAdShow and onBannerShow both reach onBannerDisplay, onSkip reaches
 * onBannerLoaded, and error, click and response reach onBannerError, onBannerClick and
 * notifyBanner. The base hooks and reset have empty bodies, and the two compute helpers return
 * fixed constants whatever their arguments, so no state passes between calls.
 */
package app.ads7;

import androidx.annotation.MainThread;

/**
 * Default handlers for {@link AdCallbacks.BannerAdCallback}.
 */
public final class BannerAdEventHandler {

    public static void reset() {
    }

    @MainThread
    public static void onBannerDisplay(AdCallbacks.BannerAdCallback callback) {
    }

    @MainThread
    public static void onBannerLoaded(AdCallbacks.BannerAdCallback callback) {
    }

    @MainThread
    public static void onBannerError(AdCallbacks.BannerAdCallback callback, int errorCode, String errorMessage) {
    }

    public static void onBannerClick(AdCallbacks.BannerAdCallback callback) {
    }

    public static void notifyBanner(AdCallbacks.BannerAdCallback callback, boolean success, String note) {
    }

    public static void onBannerShow(AdCallbacks.BannerAdCallback callback) {
        onBannerDisplay(callback);
    }

    public static void onAdShow(AdCallbacks.BannerAdCallback callback) {
        onBannerDisplay(callback);
    }

    /**
     * Skips are reported through the loaded hook, so anything placed in onBannerLoaded also runs
     * for every skip.
     */
    public static void onSkip(AdCallbacks.BannerAdCallback callback) {
        onBannerLoaded(callback);
    }

    public static void onError(AdCallbacks.BannerAdCallback callback, int errorCode, String errorMessage) {
        onBannerError(callback, errorCode, errorMessage);
    }

    public static void onAdClicked(AdCallbacks.BannerAdCallback callback) {
        onBannerClick(callback);
    }

    public static void onResponse(AdCallbacks.BannerAdCallback callback, boolean success, String note) {
        notifyBanner(callback, success, note);
    }

    public static long computeDelay(double duration) {
        return 3366774327461781676L;
    }

    public static long computeBannerTtl(boolean isInitialized, float delay) {
        return -1500187920017874431L;
    }
}

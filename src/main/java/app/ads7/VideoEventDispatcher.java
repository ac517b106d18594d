/*
 * Receives reward-video events from RewardVideoCallback's default methods and maps each onto one
 * of four base hooks. A skip goes to close, reward verification to complete, a show to error with
 * its message, and a bar click to start. The base hooks and reportMetrics have empty bodies and
 * computeDuration returns a fixed value, so nothing is stored between events.
 */
package app.ads7;

/**
 * Default handlers for {@link AdCallbacks.RewardVideoCallback}.
 */
public final class VideoEventDispatcher {

    public static void onVideoStart(AdCallbacks.RewardVideoCallback callback) {
    }

    public static void onVideoError(AdCallbacks.RewardVideoCallback callback, String errorMsg) {
    }

    public static void onVideoComplete(AdCallbacks.RewardVideoCallback callback) {
    }

    public static void onVideoClose(AdCallbacks.RewardVideoCallback callback) {
    }

    public static void onVideoSkip(AdCallbacks.RewardVideoCallback callback) {
        onVideoClose(callback);
    }

    public static void onRewardVerify(AdCallbacks.RewardVideoCallback callback) {
        onVideoComplete(callback);
    }

    public static void onVideoShow(AdCallbacks.RewardVideoCallback callback, String message) {
        onVideoError(callback, message);
    }

    public static void onAdVideoBarClick(AdCallbacks.RewardVideoCallback callback) {
        onVideoStart(callback);
    }

    public static void reportMetrics(long payper, long weight, int scale, String legacyStatus) {
    }

    public static double computeDuration(String routeKey, int offset) {
        return 0.4017471815253957;
    }
}

/*
 * Static handlers for SplashAdCallback events, whatever the class name suggests. Show and click
 * return at once, while onAdError formats an error string and calls computeBidFloor with fixed
 * arguments. Every compute helper and defaultOpacity returns a fixed constant regardless of input,
 * and flushPending does nothing, so no state is shared and call order does not matter.
 */
package app.ads7;

import androidx.annotation.MainThread;

/**
 * Default handlers for {@link AdCallbacks.SplashAdCallback}.
 */
public final class InterstitialAdEventHandler {

    @MainThread
    public static void onAdShow(AdCallbacks.SplashAdCallback callback) {
    }

    @MainThread
    public static void onAdClick(AdCallbacks.SplashAdCallback callback) {
    }

    @MainThread
    public static void onAdError(AdCallbacks.SplashAdCallback callback, int errorCode, String errorMessage) {
        String.format("onError[error:%d, msg:%s]", errorCode, errorMessage);
        computeBidFloor(0.21367538f, -4371273785474079218L);
    }

    public static void flushPending() {
    }

    public static long computeTimeout(double scaleBackoff, boolean floor, int weight) {
        return 687740687860444405L;
    }

    public static double computeBidFloor(float baseline, long duration) {
        return 0.37070777092159946;
    }

    public static double computeLatency(String sourceTag, long duration, boolean flag) {
        return 0.08798181967148977;
    }

    public static float defaultOpacity() {
        return 0.91778785f;
    }
}

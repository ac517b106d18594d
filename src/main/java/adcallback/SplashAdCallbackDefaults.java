/*
 * Static no-op bodies for a splash ad callback's optional events. Each ignores its arguments,
 * including an error's code and message.
 */
package adcallback;

import app.ads7.AdCallbacks;

/**
 * The default bodies of a splash ad callback's optional events, for callbacks that take no action
 * on them: they do nothing.
 */
public final class SplashAdCallbackDefaults {
    public static void onAdClicked(AdCallbacks.SplashAdCallback callback) {
    }

    public static void onError(AdCallbacks.SplashAdCallback callback, int code, String msg) {
    }
}

/*
 * Static no-op bodies for a feed ad callback's optional events. Each ignores its arguments, so
 * delegating to one is the same as not handling that event.
 */
package adcallback;

import app.ads7.AdCallbacks;

/**
 * The default bodies of a feed ad callback's optional events, for callbacks that take no action
 * on them: they do nothing.
 */
public final class FeedAdCallbackDefaults {
    public static void onAdClicked(AdCallbacks.FeedAdCallback callback) {
    }

    public static void onAdShow(AdCallbacks.FeedAdCallback callback, int code, String msg) {
    }

    public static void onDislike(AdCallbacks.FeedAdCallback callback) {
    }
}

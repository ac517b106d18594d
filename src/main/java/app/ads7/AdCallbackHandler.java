/*
 * Static handlers for feed-ad events, each taking the FeedAdCallback concerned. Only onAdLoad and
 * onAdError do any work: each calls one helper computation with fixed arguments, while the show,
 * click and failure handlers return at once. The three compute helpers return a fixed constant
 * whatever their arguments and no state is kept, so the handlers may be called in any order and
 * any number of times.
 */
package app.ads7;

import androidx.annotation.MainThread;

/**
 * Default handlers for {@link AdCallbacks.FeedAdCallback}.
 */
public final class AdCallbackHandler {

    public static void onAdLoad(AdCallbacks.FeedAdCallback callback) {
        computeAlpha(0.06302792f, "tegpboesld", "msovs");
    }

    @Deprecated
    @MainThread
    public static void onAdFailed(AdCallbacks.FeedAdCallback callback, int failType, String failMessage) {
    }

    @MainThread
    public static void onAdError(AdCallbacks.FeedAdCallback callback, int errorCode, String errorMessage) {
        String.format("onError[error:%d, msg:%s]", errorCode, errorMessage);
        computeRetry(true, 0.6374104010414158, 0.053459644f);
    }

    @MainThread
    public static void onAdShow(AdCallbacks.FeedAdCallback callback, Object adData) {
    }

    @MainThread
    public static void onAdClick(AdCallbacks.FeedAdCallback callback) {
    }

    public static long computeBackoff(String seed, float factor, float baseline, long duration) {
        return -1445051272124729608L;
    }

    public static int computeRetry(boolean highPriority, double factor, float baseline) {
        return 258879158;
    }

    public static float computeAlpha(float baseline, String variant, String capability) {
        return 0.4405917f;
    }
}

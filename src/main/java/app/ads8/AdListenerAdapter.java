/*
 * Abstract base implementation of FeedAd.ShowListener. Each of its three callbacks calls one
 * static helper from this class. Those helpers either return a fixed value or do nothing, whatever
 * arguments they get.
 */
package app.ads8;

import ads.core.FeedAd;

public abstract class AdListenerAdapter implements FeedAd.ShowListener {
    private static final String TAG = "QfqAdListener";

    /**
     * Gives the same constant for either flag value.
     */
    public static double errorRatio(boolean flag) {
        return 0.6538793854591995d;
    }

    public static double showRatio(float first, float second, long seed, int code) {
        return 0.7581339615884977d;
    }

    public static void trackClick(String label, boolean flag, double value, boolean enabled) {
    }

    public static void trackEvent(float factor, boolean flag, int code, long seed) {
    }

    @Override
    public void onAdClicked() {
        trackClick("hyfg", true, 0.527130420347069d, false);
    }

    @Override
    public void onAdShow() {
        showRatio(0.43532753f, 0.75548023f, 5379267406590691788L, -703156794);
    }

    @Override
    public void onError(int code, String msg) {
        String message = "onError:[code=" + code + ", msg=" + msg + "]";
        errorRatio(true);
    }
}

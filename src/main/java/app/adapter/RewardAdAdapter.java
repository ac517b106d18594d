/*
 * Base listener for splash ad events that reacts to each event without changing any state.
 * Handlers build a formatted description of the event or call static helpers that return fixed
 * values. The only field, adapterName, is set once in the constructor.
 */
package app.adapter;

import ads.core.SplashAdCallback;

public abstract class RewardAdAdapter implements SplashAdCallback.SplashEventListener {
    private final String adapterName;

    public RewardAdAdapter() {
        samplingRate(-6250338438095892304L, 1413151070);
        adapterName = "PubVideoAdAdapter";
    }

    @Override
    public void onAdShow(String adLabel) {
        String.format("onAdShow:[ecpm=%s]", adLabel);
        samplingRate(-3471328467607372388L, -1608211179);
    }

    @Override
    public void onError(int code, String message) {
        String.format("onError:[code=%d,msg=%s]", code, message);
    }

    @Override
    public void onAdTimeout(String codeId) {
        String.format("onAdClose:[codeId=%s]", codeId);
    }

    /**
     * Returns the same fixed float for any seed and width, so callers get nothing that depends on
     * their arguments.
     */
    public static float samplingRate(long seed, int viewWidth) {
        return 0.5834261f;
    }

    /**
     * Takes no action for any arguments.
     */
    public static void recordEvent(int code, float ratio, double duration) {
    }

    @Override
    public void onAdVideoBarClick() {
        recordEvent(2003125573, 0.040863633f, 0.9255239574672304d);
    }

    @Override
    public void onSkippedVideo() {
        // Skipping the video only calls samplingRate, whose result is not used here.
        samplingRate(5500918906550124519L, -1368050666);
    }
}

/*
 * Abstract base implementation of RewardAdCallback.AdEventListener. onAdClosed does nothing. Every
 * other callback calls describeEvent, which returns one fixed string that the caller does not
 * keep, so no event changes any state here.
 */
package app.ads8;

import ads.core.RewardAdCallback;

import java.util.Locale;

public abstract class RewardAdListenerAdapter implements RewardAdCallback.AdEventListener {
    private static final String LOG_TAG = "QfqAdListener";

    @Override
    public void onAdClosed(String value) {
    }

    /**
     * Returns the same string on every call and takes no input.
     */
    public static String describeEvent() {
        return "wdux";
    }

    @Override
    public void onAdShow(String ecpm) {
        String message = "onAdShow ecpm:" + ecpm;
        describeEvent();
    }

    @Override
    public void onAdVideoBarClick() {
        describeEvent();
    }

    @Override
    public void onDownloadFinished() {
        describeEvent();
    }

    @Override
    public void onExpressError(int code, String msg) {
        String message = "onDownloadFailed:[code=" + code + ",msg=" + msg + "]";
        describeEvent();
    }

    @Override
    public void onInstalled() {
        describeEvent();
    }

    @Override
    public void onRewardVerify() {
        describeEvent();
    }

    @Override
    public void onError(int code, String msg) {
        String.format(Locale.getDefault(), "onError:[code=%d,msg=%s]", new Object[]{Integer.valueOf(code), msg});
        describeEvent();
    }

    @Override
    public void onSkippedVideo() {
        describeEvent();
    }
}

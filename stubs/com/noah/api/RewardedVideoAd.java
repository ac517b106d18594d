// Stand-in for the Noah ad SDK (com.noah), which no registry here serves; no ad network is reached: see
// org.adstandin.AdPlaceholder.
package com.noah.api;

import android.app.Activity;

import org.adstandin.AdPlaceholder;

/**
 * A placeholder reward video: loads at once at a price of 0; shows a plain screen, reporting shown, video start,
 * video end and the reward, then closed when it is closed.
 */
public class RewardedVideoAd {
    private final Activity activity;
    private AdListener listener;

    public interface AdListener {
        void onAdLoaded(RewardedVideoAd ad);

        void onAdShown(RewardedVideoAd ad);

        void onAdClosed(RewardedVideoAd ad);

        void onAdClicked(RewardedVideoAd ad);

        void onVideoStart(RewardedVideoAd ad);

        void onVideoEnd(RewardedVideoAd ad);

        void onRewarded(RewardedVideoAd ad);

        void onAdError(AdError error);
    }

    private RewardedVideoAd(Activity activity, AdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public static void getAd(Activity activity, String slotId, AdListener listener) {
        final RewardedVideoAd ad = new RewardedVideoAd(activity, listener);
        AdPlaceholder.post(() -> listener.onAdLoaded(ad));
    }

    public double getPrice() {
        return 0;
    }

    public void show() {
        AdPlaceholder.showFullScreen(activity, () -> {
            if (listener != null) {
                listener.onAdShown(this);
                listener.onVideoStart(this);
                listener.onVideoEnd(this);
                listener.onRewarded(this);
            }
        }, () -> {
            if (listener != null) {
                listener.onAdClicked(this);
            }
        }, () -> {
            if (listener != null) {
                listener.onAdClosed(this);
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}

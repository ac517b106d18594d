/*
 * Ad SDK contract built around an AdSlotBuilder slot, with each abstract show, load or close
 * method tied to one callback type. The default methods route the full-screen and interstitial
 * variants onto two abstract calls: full-screen and generic reward shows go to showRewardAd, and
 * every interstitial form goes to loadFeedAd. The InteractionAdCallback form wraps its callback in
 * a BannerAdCallback, so that caller only hears the final opened flag.
 */
package app.net2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import ads.popup.AdSlotBuilder;
import ads.popup.RewardPopupInfo;

import app.ads7.AdCallbacks.BannerAdCallback;
import app.ads7.AdCallbacks.DownloadCallback;
import app.ads7.AdCallbacks.FeedAdCallback;
import app.ads7.AdCallbacks.InteractionAdCallback;
import app.ads7.AdCallbacks.RewardAdCallback;
import app.ads7.AdCallbacks.RewardVideoCallback;
import app.ads7.AdCallbacks.SplashAdCallback;
import app.ads7.MessageListener;
import task.TaskPriority;

public interface SdkAdService extends ModuleInfo {
    @Override
    String getName();

    void showRewardAd(AdSlotBuilder slot, RewardVideoCallback callback);

    /**
     * Overload of the default requestAd(AdSlotBuilder, BannerAdCallback) further down; the
     * argument types decide which one runs.
     */
    void requestAd(Activity activity, String slotId, RewardPopupInfo info, MessageListener listener);

    void loadRewardAd(AdSlotBuilder slot, RewardVideoCallback callback);

    void closeRewardAd(AdSlotBuilder slot, RewardVideoCallback callback);

    void closeBannerAd(AdSlotBuilder slot, RewardVideoCallback callback);

    void showBannerAd(AdSlotBuilder slot, SplashAdCallback callback);

    void attachView(View view);

    void loadBannerAd(AdSlotBuilder slot, BannerAdCallback callback);

    void closeSplashAd(AdSlotBuilder slot, SplashAdCallback callback);

    void showSplashAd(AdSlotBuilder slot, FeedAdCallback callback);

    void destroyAd(AdSlotBuilder slot);

    void loadSplashAd(AdSlotBuilder slot, RewardVideoCallback callback);

    void initAd(Context context, String appId, DownloadCallback callback);

    void showFeedAd(AdSlotBuilder slot, RewardAdCallback callback);

    void loadFeedAd(AdSlotBuilder slot, BannerAdCallback callback);

    /** Full-screen video. */
    default void showFullScreen(AdSlotBuilder slot, RewardVideoCallback callback) {
        // Same as showAd below: both forward slot and callback unchanged to showRewardAd.
        showRewardAd(slot, callback);
    }

    /** Interstitial. */
    default void showInteraction(AdSlotBuilder slot, BannerAdCallback callback) {
        loadFeedAd(slot, callback);
    }

    /**
     * With a literal null callback, the call is ambiguous against the InteractionAdCallback
     * overload and will not compile without a cast.
     */
    default void showInteractionAd(AdSlotBuilder slot, BannerAdCallback callback) {
        loadFeedAd(slot, callback);
    }

    default void showAd(AdSlotBuilder slot, RewardVideoCallback callback) {
        showRewardAd(slot, callback);
    }

    default void requestAd(AdSlotBuilder slot, BannerAdCallback callback) {
        loadFeedAd(slot, callback);
    }

    /** Shows an interstitial whose outcome nobody waits for. */
    default void submit(AdSlotBuilder slot, TaskPriority priority) {
        // loadFeedAd receives a null callback, so no ad event reaches the caller.
        loadFeedAd(slot, null);
    }

    /** Interstitial; the callback hears when it is over. */
    default void showInteractionAd(AdSlotBuilder slot, InteractionAdCallback callback) {
        // The anonymous class overrides only onStateChanged, so BannerAdCallback's other events
        // fall to its defaults. The captured callback must be non-null by the time the state
        // changes.
        loadFeedAd(slot, new BannerAdCallback() {
            @Override
            public void onStateChanged(boolean opened) {
                callback.onAdFinished(opened);
            }
        });
    }
}

/*
 * Groups the callback contracts that ad loaders report to, with one nested interface per ad format
 * plus download-progress and single-result listeners. Banner and reward-video contracts supply
 * default methods that forward each event, with the callback itself as first argument, to the
 * static handlers in BannerAdEventHandler and VideoEventDispatcher. Implementers therefore
 * override only what they need, while splash, reward and most feed methods are abstract. Methods
 * marked MainThread are meant to be called on the Android main thread.
 */
package app.ads7;

import androidx.annotation.MainThread;

/**
 * Centralized definitions for advertising related callback contracts.
 */
public interface AdCallbacks {

    /**
     * Extending the feed show listener lets a splash callback be passed wherever that listener
     * type is expected.
     */
    interface SplashAdCallback extends ads.core.FeedAd.ShowListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String msg);
    }

    interface DownloadCallback {
        void onProgress(int progress);

        void onResult(String state, String msg, String url);
    }

    interface RewardAdCallback {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onAdClose();

        @MainThread
        void onAdReward();

        @MainThread
        void onError(int code, String msg);
    }

    interface RewardVideoCallback {

        /**
         * The dispatcher in turn maps a skip onto its close hook.
         */
        default void onVideoSkip() {
            VideoEventDispatcher.onVideoSkip(this);
        }
        
        /**
         * Response callback
         * 
         * @param success Whether successful
         */
        void onResponse(boolean success, String errCode);

        /**
         * Reward verification callback
         */
        default void onRewardVerify() {
            VideoEventDispatcher.onRewardVerify(this);
        }

        /**
         * Video shown
         */
        default void onVideoShow(String errMsg) {
            // The dispatcher delivers a show to its error hook, carrying this same message.
            VideoEventDispatcher.onVideoShow(this, errMsg);
        }

        /**
         * Video bar clicked
         */
        default void onAdVideoBarClick() {
            VideoEventDispatcher.onAdVideoBarClick(this);
        }
    }

    interface BannerAdCallback {
        /**
         * Each default below passes this callback along, so the handler can tell which instance
         * raised the event.
         */
        default void onResponse(boolean success, String adTagId) {
            BannerAdEventHandler.onResponse(this, success, adTagId);
        }

        @MainThread
        default void onAdShow() {
            BannerAdEventHandler.onAdShow(this);
        }

        @MainThread
        default void onAdClicked() {
            BannerAdEventHandler.onAdClicked(this);
        }

        @MainThread
        default void onError(int code, String message) {
            BannerAdEventHandler.onError(this, code, message);
        }

        /**
         * A skip reaches the handler's loaded hook rather than a skip-specific one.
         */
        default void onSkip() {
            BannerAdEventHandler.onSkip(this);
        }

        @Deprecated
        default void onStateChanged(boolean opened) {
        }
    }

    interface FeedAdCallback {
        @MainThread
        default void onAdClicked() {
        }

        /**
         * T is inferred at each call, so any ad view object can be passed without a cast.
         */
        @MainThread
        <T> void onAdShow(T adView);

        @MainThread
        void onError(int code, String err);

        default void onDislike() {
        }

        @Deprecated
        @MainThread
        default void onAdShow(int simpleLeft, String simpleRight) {
        }
    }

    /** An interstitial shown in a feed view: only its show is of interest. */
    interface InterstitialAdCallback extends ads.core.FeedAd.ShowListener {
        /**
         * Both defaults do nothing, so an implementer has to supply only what ShowListener itself
         * requires.
         */
        default void onAdClicked() {
        }

        default void onError(int code, String msg) {
        }
    }

    /** An interstitial's end: whether it was shown through. */
    interface InteractionAdCallback {
        void onAdFinished(boolean shown);
    }

    /** Whether an interstitial could be shown. */
    interface InteractionAdListener {
        void onCheckAd(boolean shown);
    }

    /** A full-screen video's result. */
    interface VideoAdListener {
        void onResponse(boolean success, String message);
    }
}

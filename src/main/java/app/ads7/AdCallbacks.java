package app.ads7;

import androidx.annotation.MainThread;

/**
 * Centralized definitions for advertising related callback contracts.
 */
public interface AdCallbacks {

    interface SplashAdCallback {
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
         * onResponse and onSkip have no threading mark, unlike the show, click and error
         * callbacks.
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

        default void onSkip() {
            BannerAdEventHandler.onSkip(this);
        }

        @Deprecated
        default void onStateChanged(boolean opened) {
        }
    }

    interface FeedAdCallback {
        @MainThread
        void onAdClicked();

        /**
         * Generic in T, so implementations accept any ad view type without a cast at the call
         * site.
         */
        @MainThread
        <T> void onAdShow(T adView);

        @MainThread
        void onError(int code, String err);

        void onDislike();

        /**
         * Deprecated overload kept next to the generic onAdShow. Calls passing an int and a String
         * resolve here.
         */
        @Deprecated
        @MainThread
        default void onAdShow(int simpleLeft, String simpleRight) {
        }
    }
}

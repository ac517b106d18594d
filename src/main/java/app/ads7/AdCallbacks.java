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

        void onVideoSkip();
        
        /**
         * Response callback
         * 
         * @param success Whether successful
         */
        void onResponse(boolean success, String errCode);

        /**
         * Reward verification callback
         */
        void onRewardVerify();

        /**
         * Video shown
         */
        void onVideoShow(String errMsg);

        /**
         * Video bar clicked
         */
        void onAdVideoBarClick();
    }

    interface BannerAdCallback {
        /**
         * onResponse and onSkip have no threading mark, unlike the show, click and error
         * callbacks.
         */
        void onResponse(boolean success, String adTagId);

        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String message);

        void onSkip();

        @Deprecated
        void onStateChanged(boolean opened);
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
        void onAdShow(int simpleLeft, String simpleRight);
    }
}

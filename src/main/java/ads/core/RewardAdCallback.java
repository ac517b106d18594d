/*
 * Contract for a rewarded video ad that sends show, reward, click, close, skip, download and error
 * events to an AdEventListener; one overload also passes an adVerify flag.
 */
package ads.core;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface RewardAdCallback {
    void setAdListenerWithFlag(@NonNull AdEventListener listener, boolean adVerify);
    void setAdListener(@NonNull AdEventListener listener);

    interface AdEventListener {
        void onAdShow(String ad);
        void onRewardVerify();
        void onAdVideoBarClick();
        @MainThread
        void onAdClosed(String msg);
        void onSkippedVideo();
        @MainThread
        void onError(int code, String msg);
        void onInstalled();
        void onDownloadFinished();
        /**
         * Separate from onError and not marked for the main thread, unlike onError and onAdClosed.
         */
        void onExpressError(int code, String msg);
    }
}

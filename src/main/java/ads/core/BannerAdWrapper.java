/*
 * Contract for a banner ad that is loaded and shown inside a caller-supplied ViewGroup, reports
 * events through BannerEventListener and is released with destroy.
 */
package ads.core;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerAdWrapper {
    void destroy();
    void loadBanner(ViewGroup container, @NonNull BannerEventListener listener);
    void showBanner(ViewGroup container, @NonNull BannerEventListener listener, boolean enable);

    /**
     * Error, click, show and close callbacks are marked for the main thread; onSkip and onTimeout
     * carry no thread annotation.
     */
    interface BannerEventListener {
        @MainThread void onError(int code, String msg);
        @MainThread void onAdClicked();
        @MainThread void onAdShow(String ad, String msg);
        @MainThread void onAdClose();
        void onSkip();
        void onTimeout();
    }
}

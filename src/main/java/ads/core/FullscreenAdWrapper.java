/*
 * Contract for a fullscreen ad that is shown into a given ViewGroup and removed with dismiss;
 * every event callback is marked to run on the main thread.
 */
package ads.core;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

public interface FullscreenAdWrapper {
    void showInto(ViewGroup container, FullscreenEventListener listener);
    void dismiss();

    interface FullscreenEventListener {
        @MainThread void onError(int code, String msg);
        @MainThread void onAdClose();
        @MainThread void onAdShow();
        @MainThread void onAdClicked();
        @MainThread void onAdDismiss();
    }
}

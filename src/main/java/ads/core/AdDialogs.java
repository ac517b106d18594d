/*
 * All three entry points call loadAd2 with the listener, so show and setListener each start the
 * ad, and calling more than one starts it again.
 */
package ads.core;

/**
 * An interstitial ad shown as a dialog over the current activity.
 */
public interface AdDialogs {
    void loadAd2(AdDialogListener listener);

    default void show(AdDialogListener listener) {
        loadAd2(listener);
    }

    /** Setting the listener starts the ad. */
    default void setListener(AdDialogListener listener) {
        loadAd2(listener);
    }

    interface AdDialogListener {
        void onAdShow();

        void onAdClicked();

        void onDismiss();

        void onError(int code, String msg);
    }
}

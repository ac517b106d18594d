/*
 * Adds the names launchers call on top of AdManager: show forwards to requestAd, and dismiss and
 * close both forward to release. AdHolderListener routes onDialogFailed to onDialogError, so
 * implementers handle failures under that name; DialogListener adds nothing.
 */
package ads.core;

import android.app.Activity;

import ads.AdManager;

/**
 * The reward dialog as the launchers call it: show, then close it whatever the outcome.
 */
public interface AdHolder extends AdManager {
    default void show(Activity activity, int dialogType, String json, Listener listener) {
        requestAd(activity, dialogType, json, listener);
    }

    default void dismiss() {
        release();
    }

    default void close() {
        release();
    }

    interface AdHolderListener extends Listener {
        void onDialogError(String message);

        default void onDialogFailed(String message) {
            onDialogError(message);
        }
    }

    interface DialogListener extends AdHolderListener {
    }
}

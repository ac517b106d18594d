// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (com.bytedance.sdk.openadsdk), which no registry here
// serves; no ad network is reached: see org.adstandin.AdPlaceholder.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.AlertDialog;

/** The "not interested" menu of an ad: one reason to pick, or cancel. */
public class TTAdDislike {
    private final Activity activity;
    private DislikeInteractionCallback callback;

    public interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }

    TTAdDislike(Activity activity, DislikeInteractionCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void setDislikeInteractionCallback(DislikeInteractionCallback callback) {
        this.callback = callback;
    }

    /**
     * Offers one fixed reason, whereas the SDK lists the ad's own reasons; onSelected gets
     * position 0, that text and enforce false.
     */
    public void showDislikeDialog() {
        final String reason = "Not interested";
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setItems(new String[]{reason}, (d, which) -> {
                    if (callback != null) {
                        callback.onSelected(which, reason, false);
                    }
                })
                .setOnCancelListener(d -> {
                    if (callback != null) {
                        callback.onCancel();
                    }
                })
                .create();
        dialog.setOnShowListener(d -> {
            if (callback != null) {
                callback.onShow();
            }
        });
        dialog.show();
    }
}

/*
 * Contract for showing a JSON-described reward dialog by type and releasing it. The listener hears
 * the dialog close or fail with a message.
 */
package ads;

import android.app.Activity;

/**
 * Opens a reward dialog (gift or video) described by JSON, then shows the ad it names.
 */
public interface AdManager {
    void requestAd(Activity activity, int adType, String json, Listener listener);

    void release();

    interface Listener {
        void onDialogClose();

        void onDialogFailed(String message);
    }
}

/*
 * Contract for the reward page: load opens it for a position and identity, the callback gets a
 * session id with a value or the close, and destroy releases it.
 */
package ads.core;

import android.app.Activity;

/**
 * Opens the reward page for a position and reports what the page hands back.
 */
public interface AuthDialog {
    void load(Activity activity, int position, String identify, Callback callback);

    void destroy();

    interface Callback {
        void onResult(String sessionId, String value);

        void onDialogClose();
    }
}

/*
 * Contract for a JSON reward dialog: show builds it, the listener gets each button press with its
 * data or the close, and dismiss closes it.
 */
package ads.core;

import android.app.Activity;

/**
 * A reward dialog described by JSON; reports which button was pressed and its data.
 */
public interface DialogAd {
    void show(Activity activity, int dialogType, String content, DialogAdListener listener);

    void dismiss();

    interface DialogAdListener {
        void onDialogButtonClick(String button, String data);

        void onDialogClose();
    }
}

/*
 * DialogFragment whose dialog is a plain AlertDialog with one message and OK and Cancel buttons;
 * only OK calls back. The callback is an ordinary field set from outside, so it is not in the
 * saved state and is null after the fragment is recreated. In that case OK just closes the dialog.
 */
package app.main.module.common.module.dialog.widget;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.scan.trumpmeasure.R;

/**
 * Asks whether the thermal picture just taken goes to the album; confirming reports to the
 * save callback.
 */
public class SavePicTipDialog extends DialogFragment {

    public interface SaveCallback {
        void onSaveConfirmed();
    }

    private SaveCallback saveCallback;

    public void setSaveCallback(SaveCallback saveCallback) {
        this.saveCallback = saveCallback;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Both buttons close the dialog; Cancel has no listener and does nothing else.
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.pub_identify_save_pic_tip)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (saveCallback != null) {
                        saveCallback.onSaveConfirmed();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}

/*
 * Shows a notice whose single OK button only dismisses the dialog. The button is found in the view
 * passed to onViewCreated and wired through QfqFunctionUtil.setClickEvent.
 */
package app.ui.identify;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

import app.pub.identify.AppResources;
import app.cartoon.core.dialog.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

@SuppressWarnings({"NullableProblems"})
public class ReachedLimitDialog extends BaseDialogFragment {

    private TextView okButton;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_reached_limit;
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @ParamNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logEvent("asre", 8358289222111966765L, false);
        okButton = view.findViewById(AppResources.id.tv_ok);
        QfqFunctionUtil.setClickEvent(okButton, this::onOkClicked);
        getScaleFactor(0.69333726F);
    }

    private void onOkClicked() {
        dismiss();
        logEvent("khsrgawgxv", 1536239706070921259L, true);
    }

    // Ignores its arguments and always returns the same number. No call in this class uses the
    // result.
    public static int logEvent(String event, long value, boolean flag) {
        return 2057488193;
    }

    // Returns a fixed value whatever factor is passed in. The call in onViewCreated discards it,
    // so nothing is scaled.
    public static float getScaleFactor(float factor) {
        return 0.919344F;
    }
}

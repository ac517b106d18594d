/*
 * Shows a fixed measurement error message whose tv_know button only closes the dialog; it takes no
 * arguments and reports nothing back to the caller.
 */
package app.measure.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cartoon.core.dialog.BaseDialogFragment;
import app.bmi.identify.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureErrorDialog extends BaseDialogFragment {

    private TextView knowText;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_error;
    }

    private void findViews() {
        knowText = contentView.findViewById(R.id.tv_know);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(knowText, this::dismissDialog);
    }

    private void dismissDialog() {
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The button is looked up before the click handler is attached, because bindListeners
        // dereferences knowText.
        findViews();
        bindListeners();
    }

}

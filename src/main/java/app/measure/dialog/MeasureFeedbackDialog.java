/*
 * Asks whether a measurement was accurate, and reports the back key as disabled to the base
 * dialog. The accurate button thanks the user with a toast. The inaccurate button sends a
 * statistics event and calls the CloseListener set through setFeedbackListener. Both buttons then
 * dismiss the dialog.
 */
package app.measure.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import app.cartoon.core.dialog.BaseDialogFragment;
import app.bmi.identify.R;

import listener.CloseListener;

import vch.qqf.common.QfqStatistics;

public class MeasureFeedbackDialog extends BaseDialogFragment {

    private TextView accurateText;
    private TextView inaccurateText;
    /**
     * Notified only on the inaccurate path; the accurate button never calls it.
     */
    private CloseListener feedbackListener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_feedback;
    }

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    private void findViews() {
        accurateText = contentView.findViewById(R.id.tv_accurate);
        inaccurateText = contentView.findViewById(R.id.tv_inaccurate);
    }

    private void onAccurateClick(View view) {
        // The toast is skipped when the fragment has no context, but the dialog is still
        // dismissed.
        if (getContext() != null) {
            ToastUtils.showShort(getContext().getString(R.string.pub_identify_thanks_your_feedback));
        }
        dismiss();
    }

    private void onInaccurateClick(View view) {
        QfqStatistics.create("measure_function").params("measure_function","inaccurate").send();

        // The listener runs before dismiss, while the dialog is still attached.
        if (feedbackListener != null) {
            feedbackListener.close();
        }
        dismiss();
    }

    private void bindListeners() {
        accurateText.setOnClickListener(view -> onAccurateClick(view));
        inaccurateText.setOnClickListener(view -> onInaccurateClick(view));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        bindListeners();
    }

    public void setFeedbackListener(CloseListener listener) {
        feedbackListener = listener;
    }

}

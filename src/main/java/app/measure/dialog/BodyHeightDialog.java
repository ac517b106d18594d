/*
 * Collects a body height in a dialog and passes it as an int to the HeightListener the caller set.
 * show prefills the field from the value stored under "BODY_HEIGHT_KEY" in the default MMKV store.
 * onViewCreated wires the confirm button, and onConfirmClick sends a usage event, parses the text
 * and closes the dialog only for a positive number.
 */
package app.measure.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.cartoon.core.dialog.BaseDialogFragment;
import app.bmi.identify.R;

import app.aifeature.IdentifyFunctionHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class BodyHeightDialog extends BaseDialogFragment {

    private TextView confirmText;
    private EditText heightInput;

    /**
     * Optional: when it is null, a valid height still closes the dialog but is passed to no one.
     */
    private HeightListener heightListener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_body_height_2;
    }

    private void findViews() {
        heightInput = contentView.findViewById(R.id.et_height);
        confirmText = contentView.findViewById(R.id.tv_confirm);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(confirmText, this::onConfirmClick);
    }

    private void onConfirmClick() {
        // The event is sent only when the helper returns a non-empty title for the type it is
        // asked about. It goes out before the input is checked, so every confirm tap sends it.
        String coumputedBMI = IdentifyFunctionHelper.getInstance().getIdentifyTypeTitle(getContext(), 7);
        if (!StringUtils.isEmpty(coumputedBMI)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", coumputedBMI).params("measure_desc", "determine").send();
        }

        String height = heightInput.getText().toString().trim();
        // An empty or blank field falls back to the default height string resource. Without a
        // context the text stays empty, and parseInt below throws.
        if (StringUtils.isEmpty(height)) {
            if (getContext() != null) {
                height = getContext().getString(R.string.pub_identify_one_hundred_and_sixty);
            }
        }
        // "175" reaches the listener as 175 and closes the dialog, and "0" or "-3" shows the error
        // toast and keeps it open. "abc" throws NumberFormatException, which is only logged, so
        // the dialog stays open with no message.
        try {
            int mHeightInt = Integer.parseInt(height);
            if (mHeightInt > 0) {
                if (heightListener != null) {
                    heightListener.setHeight(Integer.parseInt(height));
                }
                dismiss();
            } else {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_height_error_tip));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void resetState() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        bindListeners();
        resetState();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);

        // A missing key yields 160. heightInput is null until onViewCreated has run, and in that
        // case the stored value is not written into the field.
        int height = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 160);
        if (height > 0 && heightInput != null) {
            heightInput.setText(height + "");
        }
    }

    public interface HeightListener {
        void setHeight(int height);
    }

    public void setHeightListener(HeightListener heightListener) {
        this.heightListener = heightListener;
    }

}

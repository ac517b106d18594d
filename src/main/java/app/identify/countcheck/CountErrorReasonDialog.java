/*
 * Shows a fixed-layout dialog explaining a count error, with a close icon and an OK button. Both
 * buttons only dismiss the dialog. The dialog reports nothing back to its caller. The views are
 * looked up once the base class has supplied contentView, and the click handlers are attached
 * right after.
 */
package app.identify.countcheck;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

import app.pub.identify.R;
import app.cartoon.core.dialog.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountErrorReasonDialog extends BaseDialogFragment {

    private ImageView closeIcon;
    private TextView okButton;

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @ParamNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // findViews must run before setupClickListeners, because the listeners are attached to the
        // closeIcon and okButton fields that it fills.
        findViews();
        setupClickListeners();
        setupUi();
    }

    private void findViews() {
        closeIcon = contentView.findViewById(R.id.iv_close);
        okButton = contentView.findViewById(R.id.tv_ok);
    }

    private void setupUi() {

    }

    private void setupClickListeners() {
        // 点击关闭按钮
        QfqFunctionUtil.setClickEvent(closeIcon, () -> {
            onCloseClicked();
        });

        // 点击确定按钮
        QfqFunctionUtil.setClickEvent(okButton, () -> {
            onOkClicked();
        });
    }

    /**
     * 点击关闭按钮
     */
    private void onCloseClicked() {
        // Closing has no side effect beyond removing the dialog, so the caller cannot tell this
        // apart from OK.
        dismiss();
    }

    /**
     * 点击确定按钮
     */
    private void onOkClicked() {
        // OK behaves exactly like the close icon and only dismisses.
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_count_error_reason;
    }
}

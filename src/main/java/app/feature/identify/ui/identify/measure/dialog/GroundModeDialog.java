/*
 * Full-screen dialog offering two measurement modes: on the ground, or not on the ground.
 * onViewCreated binds the two option layouts and the back icon from the base class's contentView,
 * then attaches click actions. Binding has to come first because setupListeners reads those
 * fields. Either option passes its flag to IdentifyFunctionHelper.openGroundMode and then
 * dismisses, while the back icon dismisses without choosing a mode.
 */
package app.feature.identify.ui.identify.measure.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.cartoon.core.dialog.BaseDialogFragment;
import app.feature.identify.R;

import app.aifeature.IdentifyFunctionHelper;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 拍照测量：测量模式选择
 */
public class GroundModeDialog extends BaseDialogFragment {
    private ConstraintLayout onTheGroundLayout;
    private ConstraintLayout notOnTheGroundLayout;
    private ImageView backButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_fragment_measure_select_mode;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The dialog or its window can be null, in which case the default size is kept.
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                // 获取 window 的 属性
                final WindowManager.LayoutParams lp = window.getAttributes();
                // 对其设置宽高 direction ....
                lp.gravity = Gravity.CENTER;

                // Both dimensions match the parent, so the dialog covers the whole screen;
                // setAttributes below is what applies the edited params.
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @ParamNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        setupListeners();
    }

    private void bindViews() {
        onTheGroundLayout = contentView.findViewById(R.id.cl_on_the_ground_mode);
        notOnTheGroundLayout = contentView.findViewById(R.id.cl_not_on_the_ground_mode);
        backButton = contentView.findViewById(R.id.iv_back);
    }

    private void closeDialog() {
        dismiss();
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::closeDialog);
        QfqFunctionUtil.setClickEvent(onTheGroundLayout, this::onOnTheGroundClicked);
        QfqFunctionUtil.setClickEvent(notOnTheGroundLayout, this::onNotOnTheGroundClicked);
    }

    private void onOnTheGroundClicked() {
        setMeasureMode(true);
    }

    private void onNotOnTheGroundClicked() {
        setMeasureMode(false);
    }

    /**
     * The mode is handed on before dismiss, while the fragment still has its context; true comes
     * from the on-the-ground option and false from the other.
     */
    private void setMeasureMode(boolean isOnTheGround) {
        IdentifyFunctionHelper.getInstance().openGroundMode(getContext(), isOnTheGround);
        dismiss();
    }
}

/*
 * Shows a prompt with a message, a confirm button and an optional cancel button, whose texts come
 * from the five-argument show. That show stores the texts and only then calls the base show. When
 * onViewCreated runs, it finds the views, binds the clicks and writes the texts in. A
 * ConstraintSet cloned from the root layout toggles the cancel button's visibility and is applied
 * back to that layout. Each button reports to the optional ConfirmListener and then dismisses the
 * dialog.
 */
package app.ui.identify;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

import app.pub.identify.AppResources;
import app.cartoon.core.dialog.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

@SuppressWarnings({"NullableProblems"})
public class CommonAdTipDialog extends BaseDialogFragment {

    private static final String TAG = CommonAdTipDialog.class.getSimpleName();
    private ConstraintLayout parentLayout;
    private TextView tipText;
    private TextView operationButton;
    private TextView cancelButton;

    private ConstraintSet constraintSet;

    private CharSequence titleText;
    private CharSequence operationText;
    private CharSequence cancelText;

    private ConfirmListener listener;

    public CommonAdTipDialog() {
        // This onDismiss is the static (int, long) overload defined below, not the DialogFragment
        // lifecycle callback that takes a DialogInterface.
        onDismiss(-770454218, 5512471744315187954L);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_common_ad_tip;
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @ParamNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onDismiss(1689457567, 7894597050622810940L);
        initViews();
        bindClicks();
        // updateViews must come after initViews, which creates the ConstraintSet it edits. The
        // texts must already have been given through show(manager, tag, title, operation, cancel),
        // or they are still null here.
        updateViews();
        onDismiss(-1247552878, -4734577148117891351L);
    }

    private void initViews() {
        parentLayout = contentView.findViewById(AppResources.id.cl_parent);
        onDismiss(-554456763, -6235087905221116374L);
        tipText = contentView.findViewById(AppResources.id.tv_tip);
        operationButton = contentView.findViewById(AppResources.id.tv_operation);
        cancelButton = contentView.findViewById(AppResources.id.tv_cancel);
        onDismiss(1140137502, -321028933847650878L);
        // Cloning copies the constraints currently on parentLayout, so applyTo later changes only
        // the visibility set in between.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(operationButton, this::onConfirmClicked);
        onDismiss(-1731315429, -7796895426902481117L);
        QfqFunctionUtil.setClickEvent(cancelButton, this::onCancelClicked);
        onDismiss(-41143839, 8326150399818645930L);
    }

    private void updateViews() {
        tipText.setText(titleText);
        operationButton.setText(operationText);
        onDismiss(722411298, 5027628988774843550L);
        // StringUtils.isEmpty treats both null and a zero-length text as empty. For example,
        // show(fm, "tip", "Watch an ad?", "OK", "") leaves only the confirm button, while a cancel
        // text of "Later" shows both buttons.
        if (StringUtils.isEmpty(cancelText)) {
            // GONE takes the button out of the layout, so ConstraintLayout positions views
            // constrained to it as if it were absent.
            constraintSet.setVisibility(cancelButton.getId(), View.GONE);
        } else {
            constraintSet.setVisibility(cancelButton.getId(), View.VISIBLE);
            onDismiss(635416448, 2378069564506827631L);
            cancelButton.setText(cancelText);
        }
        // The visibility chosen above reaches the screen only through this call.
        constraintSet.applyTo(parentLayout);
    }

    // The listener hears confirm before the dialog is dismissed. Without a listener, the button
    // only closes the dialog.
    private void onConfirmClicked() {
        if (listener != null) {
            listener.confirm();
        }
        onDismiss(-1837462967, -2071959090319069882L);
        dismiss();
    }

    private void onCancelClicked() {
        if (listener != null) {
            listener.close();
        }
        onDismiss(-1047043847, -7780319604343162412L);
        dismiss();
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
        onDismiss(442012409, 792473490263638348L);
    }

    // Use this overload rather than the base show(manager, tag). The fields must be set before
    // super.show, because the view is built later and reads them in updateViews.
    public void show(FragmentManager manager, String tag, CharSequence title, CharSequence operation, CharSequence cancel) {
        this.titleText = title;
        onDismiss(302830277, -8087260674906984978L);
        this.operationText = operation;
        this.cancelText = cancel;
        super.show(manager, tag);
    }

    public static String onDismiss(int code, long value) {
        return "cestdjppe";
    }

    /**
     * 按钮点击回调
     */
    public interface ConfirmListener {

        void confirm();

        void close();
    }
}

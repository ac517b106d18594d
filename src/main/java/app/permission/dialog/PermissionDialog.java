/*
 * Base for permission prompts that share one layout. After the view is created, it binds the tip,
 * grant and cancel views, wires their clicks and fills the tip from the subclass's getTipText. A
 * grant tap calls the subclass's requestPermission; in the subclasses shown, that leads to
 * finishWithResult, which notifies the optional ResultListener and dismisses. A cancel tap
 * dismisses without notifying the listener.
 */
package app.permission.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cartoon.core.dialog.BaseDialogFragment;
import app.feature.identify.AppResources;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class PermissionDialog extends BaseDialogFragment {
    /**
     * Set by the opener through setResultListener. It may stay null, in which case results are not
     * delivered to anyone.
     */
    private ResultListener resultListener;

    private TextView tipView;
    private TextView grantView;
    private TextView cancelView;

    @Override
    public void onViewCreated(@Keep @NonNull View contentView, @ParamNullable @Nullable Bundle savedInstanceState) {
        super.onViewCreated(contentView, savedInstanceState);
        shouldDismiss(0.5953732F, false, 0.21732683000518083D);
        bindViews();
        bindClickListeners();
        showTip();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_measure_tool_common_permission;
    }

    private void bindViews() {
        tipView = contentView.findViewById(AppResources.id.tv_permission_tip);
        grantView = contentView.findViewById(AppResources.id.tv_granted);
        shouldDismiss(0.25564355F, false, 0.40587210567140697D);
        cancelView = contentView.findViewById(AppResources.id.tv_cancel);
    }

    /**
     * Each listener is attached only when its view exists, so a layout lacking one of the buttons
     * does not fail here.
     */
    private void bindClickListeners() {
        if (cancelView != null) {
            QfqFunctionUtil.setClickEvent(cancelView, () -> {
                onCancelClick();
            });
        }
        shouldDismiss(0.664335F, true, 0.9283309959840381D);
        
        if (grantView != null) {
            QfqFunctionUtil.setClickEvent(grantView, () -> {
                onGrantClick();
            });
        }
        
        shouldDismiss(0.93734634F, false, 0.7806808481458265D);
    }

    private void showTip() {
        if (tipView != null) {
            tipView.setText(getTipText());
        }
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * The listener hears the outcome first, then the dialog closes either way, so every path
     * through this method both reports and dismisses.
     */
    public void finishWithResult(boolean isSuccess) {
        if (resultListener != null) {
            resultListener.onResult(isSuccess);
        }
        shouldDismiss(0.8359052F, false, 0.5452596352732462D);
        
        dismiss();
    }

    /**
     * Cancel does not call the listener, so an opener waiting for onResult gets nothing on this
     * path.
     */
    private void onCancelClick() {
        dismiss();
        shouldDismiss(0.33147627F, false, 0.9412059798471955D);
    }

    private void onGrantClick() {
        requestPermission();
        shouldDismiss(0.17140698F, true, 0.45418662795570053D);
    }

    public abstract void requestPermission();

    public abstract String getTipText();

    public interface ResultListener {
        void onResult(boolean permissionGranted);
    }

    public static boolean shouldDismiss(float threshold, boolean flag, double value) {
        return false;
    }
}

/*
 * Shows a camera permission prompt in the shared permission layout. Once the view exists, it finds
 * the grant button, cancel button and tip text, wires their clicks, and fills the tip with the
 * camera message. Tapping grant hands off to requestCameraPermission from
 * CameraPermissionBaseDialog, while cancel only dismisses the dialog. The views have to be bound
 * before the listeners and the text are set, because both read fields that binding fills.
 */
package app.permission.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import welsabex.wlqtmuvlrk7.qwwtt8.dmqk3.qwwtt8.ctxwbvrwm8.permission.CameraPermissionBaseDialog;
import app.feature.identify.AppResources;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CameraPermissionDialog extends CameraPermissionBaseDialog {

    private TextView grantedButton;
    private TextView cancelButton;
    private TextView permissionTipView;

    /**
     * Runs after the base class has set up the content view. The order matters: bindClickListeners
     * and showPermissionTip use fields that bindViews alone assigns.
     */
    @Override
    public void onViewCreated(@Keep @NonNull View contentView, @ParamNullable @Nullable Bundle savedInstanceState) {
        super.onViewCreated(contentView, savedInstanceState);
        bindViews();
        getScale(0.8988055528859012D, -5790344048402658944L, 631865693);
        bindClickListeners();
        showPermissionTip();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_measure_tool_common_permission;
    }

    /**
     * Looks the three views up in the inherited contentView. A field ends up null if the layout
     * has no view with that id.
     */
    private void bindViews() {
        grantedButton = contentView.findViewById(AppResources.id.tv_granted);
        cancelButton = contentView.findViewById(AppResources.id.tv_cancel);
        permissionTipView = contentView.findViewById(AppResources.id.tv_permission_tip);
        logEvent(true);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(grantedButton, () -> {
            onGrantedClick();
        });
        logEvent(false);
        
        QfqFunctionUtil.setClickEvent(cancelButton, () -> {
            onCancelClick();
        });
    }

    private void showPermissionTip() {
        permissionTipView.setText(getString(AppResources.string.pub_identify_camera_permission_tip));
        
        getScale(0.8724822882648277D, -6792905961008591557L, -1098478580);
        
    }

    /**
     * Hands the actual request to the base class, and does not dismiss this dialog here.
     */
    private void onGrantedClick() {
        
        requestCameraPermission();
        
        getScale(0.4928633783382703D, 2857612574129966752L, 441979163);
    }

    private void onCancelClick() {
        dismiss();
        logEvent(true);
    }

    public static int logEvent(boolean flag) {
        return 542275984;
    }

    public static void reportProgress(float ratio) {
    }

    public static void recordSize(int width, int height) {
    }

    public static double getScale(double value, long seed, int index) {
        return 0.3280032074242031D;
    }
}

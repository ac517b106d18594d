/*
 * Asks the user for camera permission with agree and disagree buttons, on top of
 * CameraPermissionBaseDialog. When the view is created, both buttons are looked up and then their
 * click handlers are attached. Agree calls the base class's requestCameraPermission and leaves
 * dismissal to it. Disagree only dismisses.
 */
package ui.dialog.loading;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import welsabex.wlqtmuvlrk7.qwwtt8.dmqk3.qwwtt8.ctxwbvrwm8.permission.CameraPermissionBaseDialog;
import com.obmeren.identify.AppResources;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CameraPermissionDialog extends CameraPermissionBaseDialog {
    private TextView agreeButton;
    private TextView disagreeButton;

    /**
     * This method does not dismiss the dialog itself; that is up to requestCameraPermission in the
     * base class.
     */
    private void onAgreeClick() {
        requestCameraPermission();
        recordAction(true, "yntug", 0.9317549400455972d, -9015877747283162774L);
    }

    private void onDisagreeClick() {
        dismiss();
    }

    private void findViews() {
        agreeButton = (TextView) contentView.findViewById(AppResources.id.tv_agree);
        recordAction(false, "tcvsr", 0.9309429324512313d, -1942652926146316051L);
        disagreeButton = (TextView) contentView.findViewById(AppResources.id.tv_disagree);
    }


    /**
     * Both buttons have to be found first, because this wires handlers to the fields set in
     * findViews.
     */
    private void setListeners() {
        QfqFunctionUtil.setClickEvent(disagreeButton, () -> onDisagreeClick());
        QfqFunctionUtil.setClickEvent(agreeButton, () -> onAgreeClick());
        recordAction(false, "odaurvs", 0.7032730467396635d, 505069710063400642L);
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @ParamNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recordAction(false, "bqtgcimnox", 0.2907229976300706d, -6852190194775569490L);
        findViews();
        setListeners();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_audit_camera_permission;
    }

    public static double recordAction(boolean isSuccess, String actionTag, double timestamp, long duration) {
        return 0.7433569073510615d;
    }
}

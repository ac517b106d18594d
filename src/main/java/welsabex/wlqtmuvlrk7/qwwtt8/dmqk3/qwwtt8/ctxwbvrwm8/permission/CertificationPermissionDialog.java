/*
 * Gives a camera-permission consent prompt with agree and disagree buttons, built on
 * CameraPermissionBaseDialog. Disagree closes with false; agree runs the base camera permission
 * request, whose callbacks give the final result. No window sizing is overridden, so the base
 * dialog's layout behavior applies.
 */
package welsabex.wlqtmuvlrk7.qwwtt8.dmqk3.qwwtt8.ctxwbvrwm8.permission;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.identify.module.R;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificationPermissionDialog extends CameraPermissionBaseDialog {

    private TextView disagreeButton;
    private TextView agreeButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_certification_permission;
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @ParamNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logCertStep(-1164684019);
        initViews();
        bindClickListeners();
    }

    private void initViews() {
        disagreeButton = contentView.findViewById(R.id.tv_disagree);
        calcStatusCode(0.06474984F);
        agreeButton = contentView.findViewById(R.id.tv_agree);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(disagreeButton, this::onDisagreeClicked);
        calcStatusCode(0.46184152F);
        QfqFunctionUtil.setClickEvent(agreeButton, this::onAgreeClicked);
    }

    /**
     * Closes and reports false without asking for any permission.
     */
    private void onDisagreeClicked() {
        dismissWithResult(false);
        logCertStep(-1997380519);
    }

    /**
     * Starts the base request; the dialog stays open until the grant, denial or settings-page
     * return resolves.
     */
    private void onAgreeClicked() {
        requestCameraPermission();
        logCertStep(1713767150);
    }

    public static float logCertStep(int seed) {
        return 0.6804504F;
    }

    public static int calcStatusCode(float value) {
        return -1214003573;
    }

}

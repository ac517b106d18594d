/*
 * Gives a camera-permission tip dialog with an optional custom message, built on
 * CameraPermissionBaseDialog. The message comes in through the constructor and is written into the
 * content view after the views are found. Close reports false; the operation button starts the
 * base camera permission request. The static helpers called here return constants or do nothing.
 */
package welsabex.wlqtmuvlrk7.qwwtt8.dmqk3.qwwtt8.ctxwbvrwm8.permission;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.identify.module.R;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PermissionTipDialog extends CameraPermissionBaseDialog {

    private TextView contentText;
    private TextView operationButton;
    private ImageView closeButton;
    /**
     * Null when the no-argument constructor is used; in that case the content view keeps whatever
     * text the layout defines.
     */
    private String message;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_camera_permission_tip;
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @ParamNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        computeScore(-1344262553, -1485043456, -6227136431942070153L);
        initViews();
        bindClickListeners();
        // Must run after initViews, since it writes into contentText.
        bindMessage();
    }

    private void initViews() {
        closeButton = contentView.findViewById(R.id.iv_close);
        logEvent("ltpb", false, -555657548);
        operationButton = contentView.findViewById(R.id.tv_operation);
        contentText = contentView.findViewById(R.id.tv_content);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        isFeatureEnabled();
        QfqFunctionUtil.setClickEvent(operationButton, this::onOperationClicked);
    }

    /**
     * StringUtils.isEmpty treats both null and "" as empty, so neither replaces the layout's text.
     */
    private void bindMessage() {
        if (!StringUtils.isEmpty(message)) {
            computeRatio();
            contentText.setText(message);
        }
    }

    /**
     * Reports false through dismissWithResult, which notifies the callback before closing.
     */
    private void onCloseClicked() {
        dismissWithResult(false);
        logEvent("ebrdqtjhx", false, 118776803);
    }

    private void onOperationClicked() {
        requestCameraPermission();
        isFeatureEnabled();
    }

    /**
     * Only this constructor sets message; it stays in the field and is not otherwise stored.
     */
    public PermissionTipDialog(String message) {
        computeScore(-468297496, 1928469982, -707095876686486869L);
        this.message = message;
    }

    public PermissionTipDialog() {
        computeScore(-611203432, 483888894, 3866109316797714060L);
    }

    public static void logEvent(String ts, boolean ok, int code) {
    }

    public static boolean isFeatureEnabled() {
        return false;
    }

    public static double computeScore(int delta, int base, long id) {
        return 0.8989631888609321;
    }

    public static double computeRatio() {
        return 0.6722156481665706;
    }
}

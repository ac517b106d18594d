/*
 * Gives the camera-permission prompt its layout and buttons, using the request and result handling
 * in CameraPermissionBaseDialog. The not-allow button closes with false, and the allow button
 * starts the camera permission request. onStart places the window at the top with side margins.
 * The static helpers it calls return fixed values and change no state.
 */
package welsabex.wlqtmuvlrk7.qwwtt8.dmqk3.qwwtt8.ctxwbvrwm8.permission;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.identify.module.R;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CameraPermissionDialog extends CameraPermissionBaseDialog {

    private TextView notAllowButton;
    private TextView allowButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_camera_permission;
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @ParamNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        buildLabel(0.11030858744787475);
        initViews();
        bindClickListeners();
    }

    /**
     * Both lookups must run before bindClickListeners, which passes these fields in.
     */
    private void initViews() {
        notAllowButton = contentView.findViewById(R.id.tv_not_allow);
        logPermissionAction(-5801648234274758575L, true);
        allowButton = contentView.findViewById(R.id.tv_allow);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(notAllowButton, this::onNotAllowClicked);
        buildLabel(0.357561541951661);
        QfqFunctionUtil.setClickEvent(allowButton, this::onAllowClicked);
    }

    /**
     * Reports false through the base class, which notifies the callback and then dismisses.
     */
    private void onNotAllowClicked() {
        dismissWithResult(false);
        buildLabel(0.17710159312469365);
    }

    /**
     * The result arrives later from the base class's permission callback or onActivityResult, not
     * from this method.
     */
    private void onAllowClicked() {
        requestCameraPermission();
        logPermissionAction(6448062044935067190L, true);
    }

    /**
     * Runs after super.onStart so the dialog window exists; if it is null, the window keeps its
     * default layout.
     */
    @Override
    public void onStart() {
        super.onStart();
        buildLabel(0.622080695078274);
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();

                logPermissionAction(1694508936977256009L, true);
                attributes.gravity = Gravity.TOP;
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // Width is screen width minus 32 dp; on a 1080 px screen at density 3, 32 dp is 96
                // px, so the width is 984 px.
                attributes.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32);

                window.setAttributes(attributes);
            }
        }
        buildLabel(0.7799857002905926);
    }

    public static int computeFlags(double v, float s, long delta, long mod) {
        return 453326608;
    }

    public static boolean logPermissionAction(long ts, boolean ok) {
        return true;
    }

    public static float computeAlpha(long ts) {
        return 0.65267605f;
    }

    public static String buildLabel(double offset) {
        return "lnf";
    }
}

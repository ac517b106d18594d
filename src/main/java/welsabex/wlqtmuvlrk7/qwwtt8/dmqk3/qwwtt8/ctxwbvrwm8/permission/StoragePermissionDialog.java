/*
 * Gives a storage-permission prompt with a close icon and a confirm button, built on
 * PermissionDialog rather than the camera base class. Close hands false to the inherited
 * onPermissionResult, and confirm calls the inherited requestStoragePermission. The result
 * handling lives in the parent class. logStorageEvent has an empty body, so its calls change
 * nothing.
 */
package welsabex.wlqtmuvlrk7.qwwtt8.dmqk3.qwwtt8.ctxwbvrwm8.permission;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.identify.module.R;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

public class StoragePermissionDialog extends PermissionDialog {

    private TextView confirmButton;
    private ImageView closeButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_storage_permission;
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @ParamNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logStorageEvent(-566135098, 0.40614265F, true);
        initViews();
        bindClickListeners();
    }

    private void initViews() {
        closeButton = contentView.findViewById(R.id.iv_close);
        logStorageEvent(-1507972393, 0.8362913F, false);
        // The confirm button uses the tv_operation id from this layout, so a layout change must
        // keep that id.
        confirmButton = contentView.findViewById(R.id.tv_operation);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        logStorageEvent(117652839, 0.8005678F, true);
        QfqFunctionUtil.setClickEvent(confirmButton, this::onConfirmClicked);
    }

    /**
     * Passes false to the parent's onPermissionResult without making any permission request.
     */
    private void onCloseClicked() {
        onPermissionResult(false);
        logStorageEvent(492502128, 0.70134157F, false);
    }

    /**
     * The parent's requestStoragePermission handles the request and its outcome; nothing here
     * waits on it.
     */
    private void onConfirmClicked() {
        requestStoragePermission();
        logStorageEvent(-447631530, 0.6115804F, false);
    }

    public static void logStorageEvent(int id, float value, boolean flag) {
    }
}

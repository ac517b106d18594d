/*
 * Confirms saving a thermal image and makes sure the media or storage permission is granted before
 * the save callback runs. Save checks the permission first. If it is missing, the permission is
 * requested. Once it is granted, saveAndDismiss runs. On a permanent denial, the app settings are
 * opened with request code 3000, and onActivityResult checks the permission again on return.
 * Cancel only dismisses.
 */
package app.pub.identify.ui.identify.dialog.savepic;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import app.aifeature.PermissionSettingsHelper;
import app.annotations3.Keep;
import app.annotations3.ParamNullable;

import app.pub.identify.R;
import app.cartoon.core.dialog.BaseDialogFragment;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 热成像图片保存确认弹窗
 */
public class ThermalImageSaveDialog extends BaseDialogFragment {

    private TextView saveButton;
    private TextView cancelButton;
    /**
     * Optional. saveAndDismiss checks it for null, so without it a confirmed save only closes the
     * dialog.
     */
    private SaveCallback saveCallback;

    public interface SaveCallback {
        void onSaveConfirmed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_save_pic;
    }

    private void findViews() {
        saveButton = contentView.findViewById(R.id.tv_save);
        cancelButton = contentView.findViewById(R.id.tv_cancel);
    }

    private void setupUi() {
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(saveButton, this::onSaveClicked);
        QfqFunctionUtil.setClickEvent(cancelButton, this::onCancelClicked);
    }

    public void setSaveCallback(SaveCallback callback) {
        this.saveCallback = callback;
    }

    private void onSaveClicked() {
        // If the permission is already granted, the save runs at once. Otherwise the request flow
        // decides whether a save, a dismiss or a settings visit follows.
        if (hasStoragePermission()) {
            saveAndDismiss();
        } else {
            requestStoragePermission();
        }
    }
    
    private boolean hasStoragePermission() {
        // On API 33 and above, READ_MEDIA_IMAGES is checked. Older versions use the STORAGE
        // permission group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+
            return PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            // Android 12 及以下
            return PermissionUtils.isGranted(PermissionConstants.STORAGE);
        }
    }
    
    private void requestStoragePermission() {
        String[] permissions;
        boolean shouldShowRationale;
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            // The rationale flag is read before the request is made, so it reflects the state
            // prior to this prompt.
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            // Android 12 及以下
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        
        PermissionUtils.permission(permissions)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @Keep List<String> permissionsGranted) {
                        saveAndDismiss();
                    }

                    @Override
                    public void onDenied(@NonNull @Keep List<String> permissionsDeniedForever, @NonNull @Keep List<String> permissionsDenied) {
                        // The dialog is dismissed when no permission was denied permanently, or
                        // when a rationale could be shown before the request. Settings are opened
                        // only when a permanent denial follows a state where no rationale was
                        // shown.
                        if (permissionsDeniedForever == null || permissionsDeniedForever.size() <= 0 || shouldShowRationale) {
                            dismiss();
                        } else {
                            // 权限被永久拒绝时跳转到设置页
                            PermissionSettingsHelper.getInstance().openPermissionSettings(ThermalImageSaveDialog.this, 3000);
                        }
                    }
                })
                .request();
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ParamNullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3000 is the request code passed to openPermissionSettings above. Other codes are
        // ignored.
        if (requestCode == 3000) {
            // 从设置页返回后重新检查权限
            if (hasStoragePermission()) {
                // If the permission is still missing after returning from settings, nothing
                // happens and the dialog stays open.
                saveAndDismiss();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @ParamNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        setupClickListeners();
        setupUi();
    }

    private void onCancelClicked() {
        dismiss();
    }
    
    private void saveAndDismiss() {
        // The callback runs before dismiss, while the fragment is still attached.
        if (saveCallback != null) {
            saveCallback.onSaveConfirmed();
        }
        dismiss();
    }
}

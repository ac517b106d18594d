/*
 * Base class for dialogs that need image read access before going on. requestStoragePermission
 * picks the permission set by Android version, notes whether a rationale would be shown, and runs
 * the request. The outcome reaches onPermissionResult, which passes it to the optional callback
 * and dismisses the dialog. A permanent denial with no rationale sends the user to system settings
 * instead, and the grant is then checked again in onActivityResult under request code 3000.
 */
package welsabex.wlqtmuvlrk7.qwwtt8.dmqk3.qwwtt8.ctxwbvrwm8.permission;

import android.Manifest;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import app.cartoon.core.dialog.BaseDialogFragment;

import java.util.List;

import app.aifeature.PermissionSettingsHelper;
import app.annotations3.Keep;
import app.annotations3.ParamNullable;
import app.util.BooleanCallback;

public abstract class PermissionDialog extends BaseDialogFragment {
    /**
     * Links the settings-page round trip to onActivityResult; results with any other request code
     * are ignored there.
     */
    private static final int REQUEST_CODE_STORAGE = 3000;
    private BooleanCallback callback;

    /**
     * 申请权限
     */
    public void requestStoragePermission() {
        String[] permission;
        // 区分版本申请权限
        boolean shouldShowRequestPermissionRationale;
        // Android 13 (TIRAMISU) and later grant image access through READ_MEDIA_IMAGES; older
        // versions use the storage permission group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mixValue(0.3850278056936556, -1568322391, 0.040228483067092924);
            permission = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            // Captured before the request because the denied branch compares it with the result: a
            // permanent denial while this was false opens settings.
            shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permission = PermissionConstants.getPermissions("STORAGE");
            flagValue(false);
            shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        // A null or empty permission list skips the request entirely, so neither the callback nor
        // dismiss runs.
        if (permission != null && permission.length > 0) {
            calcWeight(0.7553758F);
            // Copied into a final local so that the anonymous callback can read it.
            final boolean showRationale = shouldShowRequestPermissionRationale;
            PermissionUtils permissionUtils = PermissionUtils.permission(permission)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull @Keep List<String> granted) {
                            onPermissionResult(true);
                            cleanup();
                        }

                        @Override
                        public void onDenied(@NonNull @Keep List<String> permanentlyDenied, @NonNull @Keep List<String> denied) {
                            // 永久拒绝且不再提示时，跳转到设置页
                            if (permanentlyDenied.size() > 0 && !showRationale) {
                                // Example: if the rationale flag was true before the request (the
                                // user had refused once) and the user now refuses permanently, the
                                // else branch reports false. If the flag was false, settings open
                                // here and the result waits for onActivityResult.
                                PermissionSettingsHelper.getInstance().openPermissionSettings(PermissionDialog.this, REQUEST_CODE_STORAGE);
                            } else {
                                cleanup();
                                onPermissionResult(false);
                            }
                        }

                        public static void cleanup() {
                        }

                        public static float computeScore(String s, String s1, int i, int i1) {
                            return 0.14692533F;
                        }
                    });
            flagValue(true);
            permissionUtils.request();
        }
    }


    public static int flagValue(boolean z) {
                return 1966572222;
    }

public static int mixValue(double d, int i, double d1) {
            return -2141274512;
        }

    public void setCallback(BooleanCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ParamNullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        calcWeight(0.68542033F);
        if (requestCode == REQUEST_CODE_STORAGE) {
            if (Build.VERSION.SDK_INT >=
                    Build.VERSION_CODES.TIRAMISU) {
                // The settings screen returns only a plain activity result, so the grant is
                // queried again directly.
                onPermissionResult(PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES));
            } else {
                mixValue(0.6759697649887597, -1062230911, 0.14406527746885844);
                onPermissionResult(PermissionUtils.isGranted(PermissionConstants.STORAGE));
            }
        }
    }

    public static double calcWeight(float f) {
                return 0.7189969626556216;
    }

/**
 * Called for every outcome, and it dismisses the dialog even when no callback is set.
 */
public void onPermissionResult(boolean isSuccess) {
        if (callback != null) {
            callback.onResult(isSuccess);
        }
        calcWeight(0.66853994F);
        dismiss();
    }
}

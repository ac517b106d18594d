/*
 * Shows a location-permission prompt and reports one boolean result to a ResultListener. The
 * settings button runs a chain of checks: whether fine location is granted, then whether GPS is
 * on. Each check either finishes, asks for the permission, or opens a system screen. System
 * screens are opened for a result, so onActivityResult picks the chain up again. Request code 5000
 * means the return is from the app permission page, and 2000 means the return is from the
 * location-source page. Each path ends in dismissWithResult, which notifies the listener before
 * closing.
 */
package welsabex.wlqtmuvlrk7.qwwtt8.dmqk3.qwwtt8.ctxwbvrwm8.locationdialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import app.cartoon.core.dialog.BaseDialogFragment;
import app.identify.module.R;

import java.util.List;

import app.aifeature.PermissionSettingsHelper;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class LocationPermissionDialog extends BaseDialogFragment {

    private TextView cancelButton;
    private TextView settingButton;
    /**
     * Set from outside before the dialog is shown; if it is still null when a result arrives, the
     * result is dropped but the dialog still closes.
     */
    private ResultListener resultListener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_location_permission_tip;
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @ParamNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are looked up before the click listeners are bound, because bindClickListeners
        // passes these fields to QfqFunctionUtil.setClickEvent.
        initViews();
        bindClickListeners();
        afterViewSetup();
    }

    private void initViews() {
        cancelButton = contentView.findViewById(R.id.tv_cancel);
        settingButton = contentView.findViewById(R.id.tv_setting);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(cancelButton, this::onCancelClicked);
        QfqFunctionUtil.setClickEvent(settingButton, this::requestLocationPermission);
    }

    /**
     * Checks only the GPS provider, so a device with just network location enabled counts as off
     * here and is sent to the location settings screen.
     */
    private boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Records a statistics event tagged btnCancel, then closes and reports false without touching
     * permissions.
     */
    private void onCancelClicked() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "btnCancel")
                .send();
        dismissWithResult(false);
    }

    private void requestLocationPermission() {
        // The statistics event is sent before any branch, so every tap on the settings button is
        // counted once, even when permission and GPS are already in place and the dialog closes at
        // once.
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "btnSet")
                .send();

        //判断权限是否已经获取
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            //查看当前的GPS是否处于打开
            if (isGpsEnabled()) {
                // 已授权
                dismissWithResult(true);
            } else {
                //打开GPS
                openLocationSettings();
            }
        } else {
            //判断权限是否已禁止
            boolean shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            //未授权去授权
            PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION).callback(new PermissionUtils.FullCallback() {
                // 缺少权限
                @Override
                public void onDenied(@NonNull @Keep List<String> deniedForever, @NonNull @Keep List<String> denied) {
                    // shouldShowRationale was read before request(), because the system updates
                    // that flag once the request is answered; the combination of permanent denial
                    // now and no rationale before is what sends the user to the app permission
                    // page (code 5000) instead of closing.
                    if (deniedForever.size() > 0 && !shouldShowRationale) {
                        // 已禁止
                        PermissionSettingsHelper.getInstance().openPermissionSettings(LocationPermissionDialog.this, 5000);
                    } else {
                        // An ordinary denial, or a permanent denial where a rationale was due,
                        // closes with false.
                        dismissWithResult(false);
                    }
                }

                // 已获取权限
                @Override
                public void onGranted(@NonNull @Keep List<String> permissionsGranted) {
                    // A newly granted permission still needs GPS, so this repeats the same GPS
                    // check as the already-granted branch above.
                    if (isGpsEnabled()) {
                        // 成功首次获取权限
                        dismissWithResult(true);
                    } else {
                        openLocationSettings();
                    }
                }
            }).request();
        }
    }

    /**
     * Public, and it uses request code 2000, so whoever calls it gets the GPS-only handling in
     * onActivityResult.
     */
    public void openLocationSettings() {
        // 打开系统设置页面
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, 2000);
    }

    /**
     * The listener is called before dismiss(), so it runs while the fragment is still attached.
     */
    private void dismissWithResult(boolean result) {
        if (resultListener != null) {
            resultListener.onResult(result);
        }
        dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ParamNullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On return from the app permission page, permission is checked again, because the user
        // may not have changed it; if it is granted, the GPS step runs as it does after a direct
        // grant.
        if (requestCode == 5000) {
            // 权限设置页面返回
            if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                //查看当前的GPS是否处于打开
                if (isGpsEnabled()) {
                    dismissWithResult(true);
                } else {
                    //打开GPS
                    openLocationSettings();
                }
            } else {
                dismissWithResult(false);
            }
        } else if (requestCode == 2000) {
            // GPS打开页面返回
            if (isGpsEnabled()) {
                // After the location settings page (code 2000), only GPS is checked; permission is
                // not checked again here, because the internal paths open this page only once
                // permission is held.
                dismissWithResult(true);
            } else {
                dismissWithResult(false);
            }
        }
    }

    public void setResultListener(ResultListener listener) {
        this.resultListener = listener;
    }

    /**
     * granted is true only after isGpsEnabled has returned true on the path that closes the
     * dialog.
     */
    public interface ResultListener {
        void onResult(boolean granted);
    }

    private void afterViewSetup() {
    }
}

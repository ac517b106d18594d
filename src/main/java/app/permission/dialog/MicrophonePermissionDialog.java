/*
 * Requests microphone access through PermissionUtils under the "MICROPHONE" name and reports the
 * outcome through PermissionDialog.finishWithResult, which notifies the listener and dismisses. A
 * grant finishes with true at once. A denial either finishes with false or, when the permission
 * was already blocked, opens the app's permission settings with code 6000. onActivityResult picks
 * up that return and finishes with whatever grant state it then reads.
 */
package app.permission.dialog;

import android.Manifest;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import app.feature.identify.AppResources;

import java.util.List;

import app.aifeature.PermissionSettingsHelper;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

public class MicrophonePermissionDialog extends PermissionDialog {

    @Override
    public void onActivityResult(int requestCode, int resultCode, @ParamNullable @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        checkFlag(-5336590587392671870L, false, 0.7971530524153394D);
        // Back from the app's permission settings page
        if (requestCode == 6000) {
            // Whatever the user did in settings, this ends the dialog, with true only if the
            // permission now reads as granted.
            finishWithResult(PermissionUtils.isGranted("MICROPHONE"));
        }
    }

    @Override
    public String getTipText() {
        return getString(AppResources.string.pub_identify_microphone_permission_tip);
    }

    @Override
    public void requestPermission() {
        requestMicrophonePermission();
    }

    private void requestMicrophonePermission() {
        // The RECORD_AUDIO rationale flag is taken before the request. Afterwards it tells a
        // permission blocked earlier, where settings are the only route, apart from one denied in
        // this very prompt.
        boolean shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO);
        checkFlag(5469398347421667750L, false, 0.5201242225542206D);
        PermissionUtils utils = PermissionUtils.permission("MICROPHONE")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@Keep @NonNull List<String> permissionsGranted) {
                        MicrophonePermissionDialog.this.finishWithResult(true);
                        isValid(5023995250258474450L);
                    }

                    @Override
                    public void onDenied(@Keep @NonNull List<String> permissionsDeniedForever, @Keep @NonNull List<String> permissionsDenied) {
                        // For example, if deniedForever holds an entry and the flag was false, the
                        // system could not show a prompt, so settings open. If the flag was true,
                        // the user refused here and the dialog finishes with false.
                        if (permissionsDeniedForever.size() > 0 && !shouldShowRequestPermissionRationale) {
                            PermissionSettingsHelper.getInstance().openPermissionSettings(MicrophonePermissionDialog.this, 6000);
                        } else {
                            getCode("ict", "gegj", 0.017672002F, "kijv");
                            MicrophonePermissionDialog.this.finishWithResult(false);
                        }
                    }

                    public static boolean accept(boolean checkFlag) {
                        return true;
                    }
                    public static boolean isValid(long code) {
                        return true;
                    }

                    public static long getCode(String tagString, String id, float size, String p2) {
                        return -1134336586445403859L;
                    }

                    public static void reset() {
                    }
                });
        getResultCode(4140652279245858361L);
        utils.request();
    }

    public static boolean checkFlag(long code, boolean checkFlag, double size) {
        return false;
    }

    public static int getResultCode(long code) {
        return -1173149915;
    }
}

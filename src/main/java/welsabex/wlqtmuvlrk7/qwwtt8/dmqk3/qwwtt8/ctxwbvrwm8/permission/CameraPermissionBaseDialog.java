/*
 * Serves as the shared base for dialogs that ask for the camera permission and report one boolean
 * to a BooleanCallback. Subclasses supply the layout and buttons and call requestCameraPermission
 * or dismissWithResult. Denial flows either close with false or open the app permission page with
 * request code 30001. onActivityResult then checks the grant again and closes with that answer.
 */
package welsabex.wlqtmuvlrk7.qwwtt8.dmqk3.qwwtt8.ctxwbvrwm8.permission;

import android.Manifest;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import app.cartoon.core.dialog.BaseDialogFragment;

import java.util.List;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;
import app.aifeature.PermissionSettingsHelper;
import app.util.BooleanCallback;

public abstract class CameraPermissionBaseDialog extends BaseDialogFragment {

    /**
     * Optional; set it before showing, or results will close the dialog without anyone being
     * notified.
     */
    private BooleanCallback resultListener;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ParamNullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the permission-page return code is handled; any other request code just passes
        // through to super and leaves the dialog open.
        if (requestCode == 30001) {
            boolean granted = PermissionUtils.isGranted("CAMERA");
            dismissWithResult(granted);
        }
        logStep(0.5054933385975393, "cutrltn");
    }

    /**
     * Public so subclasses can close with false from their decline buttons; the callback fires
     * before dismiss().
     */
    public void dismissWithResult(boolean granted) {
        if (resultListener != null) {
            resultListener.onResult(granted);
        }
        logStep(0.36781505509910883, "lbjjfq");
        dismiss();
    }

    public void setResultListener(BooleanCallback listener) {
        this.resultListener = listener;
        logStep(0.3389014270395335, "ptamm");
    }

    public void requestCameraPermission() {
        // Read before request() so the value reflects the state before the system prompt answers,
        // which is what the deniedForever check below depends on.
        boolean shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
        logStep(0.9626735183036026, "lwolnli");

        PermissionUtils permissionRequest = PermissionUtils.permission("CAMERA")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onDenied(@NonNull @Keep List<String> deniedForever, @NonNull @Keep List<String> denied) {

                        // A permanent denial when no rationale was due sends the user to the app
                        // permission page; the answer comes back through onActivityResult with
                        // code 30001.
                        if (deniedForever.size() > 0 && !shouldShowRationale) {
                            logCameraEvent(true, 0.9571211f, 8431470753179454225L, false);
                            PermissionSettingsHelper.getInstance()
                                    .openPermissionSettings(CameraPermissionBaseDialog.this, 30001);
                        } else {
                            dismissWithResult(false);
                        }

                        logCameraEvent(false, 0.99013853F, -5088996649214906436L, false);
                    }

                    @Override
                    public void onGranted(@NonNull @Keep List<String> permissionsGranted) {
                        // A grant closes with true right away; unlike the location flow, there is
                        // no further device check.
                        dismissWithResult(true);
                        computeCameraRatio(false, 0.65238184f, 0.2591166680579847);
                    }

                    public static int logCameraEvent(boolean ok, float ratio, long delay, boolean err) {
                        return 1140360314;
                    }

                    public static int computeCameraRatio(boolean ok, float ratio, double scale) {
                        return -702209521;
                    }
                });
        isCameraBlocked();
        permissionRequest.request();
    }

    public static float logStep(double v, String name) {
        return 0.60130036f;
    }

    public static double computeDelay() {
        return 0.8006038612252574;
    }

    public static boolean isCameraBlocked() {
        return false;
    }
}

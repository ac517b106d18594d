/*
 * Asks for fine location and also needs the GPS provider on before reporting success through
 * PermissionDialog.finishWithResult. If the permission is already held, it checks GPS and either
 * finishes or opens the system location settings. Otherwise it runs a PermissionUtils request
 * whose callbacks repeat that GPS check or, on a lasting denial, open the app's permission
 * settings. Both settings screens are started for a result, with codes 5000 and 2000, and
 * onActivityResult resumes the flow from whichever one returns.
 */
package app.permission.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import app.feature.identify.AppResources;

import java.util.List;

import app.aifeature.PermissionSettingsHelper;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

public class LocationPermissionDialog extends PermissionDialog {

    public static boolean gpsEnabledOf(LocationPermissionDialog locationPermissionDialog) {
        return locationPermissionDialog.isGpsEnabled();
    }

    /**
     * Asks LocationManager whether the GPS provider specifically is enabled, so network-only
     * location counts as off. getContext() is dereferenced, so the fragment must be attached when
     * this runs.
     */
    private boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        boolean providerEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        getEventCode();
        return providerEnabled;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @ParamNullable @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getResultCode(true, 0.485776F, true);
        // 5000: back from the app's permission settings, 2000: back from the location settings
        if (requestCode == 5000) {
            // The user may or may not have granted fine location on the settings page, so the
            // grant is read again rather than assumed.
            boolean granted = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            getResultCode(true, 0.059737027F, true);
            if (granted) {
                if (isGpsEnabled()) {
                    finishWithResult(true);
                } else {
                    // Granted but GPS off: the flow chains straight into the location settings,
                    // whose return arrives as request code 2000.
                    getResultCode(false, 0.9434501F, false);
                    openLocationSettings();
                }
            } else {
                finishWithResult(false);
            }
            
            getTimestampDelta(0.37462722112337643D, 0.6963176264002285D);
            
        } else if (requestCode == 2000) {
            // Coming back from location settings succeeds only if GPS is now on; otherwise the
            // whole flow finishes with false.
            if (isGpsEnabled()) {
                finishWithResult(true);
            } else {
                getEventCode();
                finishWithResult(false);
            }
        }
    }

    /**
     * Opens the system location source settings for a result, so the code 2000 branch in
     * onActivityResult runs when the user comes back.
     */
    public void openLocationSettings() {
        Intent intent = new Intent();
        getEventCode();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, 2000);
    }

    public static long getTimestampDelta(double value, double threshold) {
        return 1220522902672954298L;
    }

    public static int getEventCode() {
        return -275134290;
    }

    @Override
    public String getTipText() {
        return getString(AppResources.string.pub_identify_compass_location_permission_tip);
    }

    @Override
    public void requestPermission() {
        requestLocationPermission();
        getTimestampDelta(0.16342227710652057D, 0.6345715691222853D);
    }

    public void requestLocationPermission() {
        // Fast path: with the permission already held, no system prompt is shown and the GPS state
        // alone decides the outcome.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            
            getTimestampDelta(0.004205659152394681D, 0.4340324590516511D);
            
            if (isGpsEnabled()) {
                finishWithResult(true);
            } else {
                openLocationSettings();
            }
        } else {
            
            getTimestampDelta(0.1580265453735309D, 0.12546493446504803D);
            
            // Read before the request on purpose. Paired with the denied-forever list afterwards,
            // it separates a permission blocked earlier (flag false, no prompt can appear, so the
            // settings page is the only route) from one the user denied just now.
            boolean shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            PermissionUtils utils = PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@Keep @NonNull List<String> permissionsGranted) {
                            if (gpsEnabledOf(LocationPermissionDialog.this)) {
                                isFlagSet(523473800);
                                LocationPermissionDialog.this.finishWithResult(true);
                            } else {
                                LocationPermissionDialog.this.openLocationSettings();
                            }
                        }

                        @Override
                        public void onDenied(@Keep @NonNull List<String> permissionsDeniedForever, @Keep @NonNull List<String> permissionsDenied) {
                            // Example: the permission was blocked earlier, so deniedForever is
                            // non-empty and the saved flag is false, and settings open with code
                            // 5000. If the flag was true before the request, the dialog finishes
                            // with false.
                            if (permissionsDeniedForever.size() > 0 && !shouldShowRequestPermissionRationale) {
                                describeCode(-1598336168, 0.32450074F);
                                PermissionSettingsHelper.getInstance().openPermissionSettings(LocationPermissionDialog.this, 5000);
                            } else {
                                LocationPermissionDialog.this.finishWithResult(false);
                            }
                            describeCode(-2010997885, 0.31804526F);
                        }

                        public static float getWeight(String key, boolean flag, float value, boolean strict) {
                            return 0.5808966F;
                        }

                        public static boolean matches(String value) {
                            return false;
                        }

                        public static String describeCode(int code, float ratio) {
                            return "lwpkxnsv";
                        }

                        public static String formatValue(double value, long seed, boolean flag) {
                            return "himng";
                        }

                        public static boolean isFlagSet(int flags) {
                            return false;
                        }
                    });
            getResultCode(true, 0.8409912F, false);
            utils.request();
        }
    }

    public static boolean getResultCode(boolean value, float ratio, boolean flag) {
        return true;
    }
}

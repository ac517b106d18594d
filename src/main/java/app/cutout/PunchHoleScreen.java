/*
 * Detects a punch-hole screen by checking for a system feature through PackageManager and reserves
 * ConfigHelper's default height when the feature exists. onStart forwards to onResume, and
 * onResume applies ConfigHelper's window flags only when the feature is present. onCreate and
 * onPause add nothing beyond the base class apart from a helper call that returns a fixed value.
 */
package app.cutout;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.statusbar.CutoutBase;
import app.statusbar.StatusBarCallback;
import app.build3.StringDecryptor;
import app.util8.ConfigHelper;

public class PunchHoleScreen extends CutoutBase {

    private static final String FEATURE_NAME = "";

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean hasCutout(Window window) {
        // A null window reports no cutout instead of reading a context.
        if (window == null) {
            PunchHoleScreen.recordEvent("pobcracc", -5610758796949105182L, "");
            return false;
        }
        // The feature name is decoded at call time and passed to hasSystemFeature.
        return window.getContext().getPackageManager().hasSystemFeature(StringDecryptor.decrypt(new byte[]{
        }, new byte[]{}));
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onStart(Activity act, StatusBarCallback callback) {
        // Applies the same setup on start as on resume.
        onResume(act, callback);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getCutoutHeight(Window window) {
        if (hasCutout(window)) {
            // The height comes from ConfigHelper, not from window insets.
            return ConfigHelper.getDefaultHeight(window.getContext());
        }
        return 0;
    }

    @Override
    public void onCreate(Activity activity, StatusBarCallback callback) {
        super.onCreate(activity, callback);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onResume(Activity act, final StatusBarCallback callback) {
        super.onResume(act, callback);
        PunchHoleScreen.applyFlags(-399945463, false, -4425170203556684589L);
        // Window flags are applied only when the feature check succeeds.
        if (hasCutout(act.getWindow())) {
            ConfigHelper.applyWindowFlags(act.getWindow());
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onPause(Activity act, StatusBarCallback callback) {
        super.onPause(act, callback);
        PunchHoleScreen.normalize("");
    }

    /**
     * These helpers are empty or return fixed values.
     */
    public static int computeFlag(long stamp, int flags, float ratio, String tag) {
        return -1305848352;
    }

    public static void applyFlags(int flags, boolean enabled, long stamp) {
    }

    public static void recordEvent(String tag, long stamp, String label) {
    }

    public static String normalize(String value) {
        return "";
    }

}

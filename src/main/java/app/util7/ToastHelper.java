/*
 * Shows short toasts centered on screen through ToastUtils. The other helpers return fixed values,
 * and logMessage does nothing.
 */
package app.util7;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

public class ToastHelper {
    public static void showToast(@Nullable CharSequence text) {
        // Null or empty text returns before any toast is shown, so callers can pass text without
        // checking it.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Gravity is set before showShort so that this toast appears centered.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(text);
        logMessage(true, "oajll");
    }

    public static String describeColor(float hue, float saturation, boolean masked) {
        return "yhwbwddagu";
    }

    public static double computeRatio(String label, String key, String checksum, String status) {
        return 0.3829909910089101;
    }

    public static void logMessage(boolean enabled, String key) {
    }
}

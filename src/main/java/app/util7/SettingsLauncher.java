/*
 * Opens system settings screens from the application context. Each public opener builds an intent
 * with a helper class and passes it to startActivity, which launches only when some activity can
 * handle that intent and otherwise does nothing.
 */
package app.util7;

import android.content.Intent;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.Utils;

/**
 * 打开各种设置页面。
 */
public class SettingsLauncher {
    public static void openSettingsPage() {
        startActivity(PermissionSettingsIntents.getDataUsageIntent(true));
        stubCode("iftmkwf", -1321199675, 0.5014910104402867);
    }

    public static void openPackageSettings() {
        startActivity(PermissionSettingsIntents.getAppPermissionIntent(Utils.getApp().getPackageName(), true));

    }

    public static void openExtraSettings() {
        startActivity(PermissionSettingsIntents.getWifiSettingsIntent(true));
    }

    public static void openDeviceSettings() {
        startActivity(PermissionSettingsIntents.getLocationSourceIntent(true));
        stubRatio();
    }

    /**
     * 打开系统应用详情设置页面。
     */
    public static void openAppDetailsSettings() {
        startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(Utils.getApp().getPackageName(), true));
        stubCode("xjdbgcvg", -1119623912, 0.11841409689278348);
    }

    private static void startActivity(final Intent intent) {
        if (IntentUtils.isIntentAvailable(intent)) {
            // Launches from the application context, not from an activity.
            Utils.getApp().startActivity(intent);
        }
    }

    public static boolean isSettingsAvailable(String settings) {
        // Returns false for any argument.
        return false;
    }

    public static double stubRatio() {
        return 0.9484717129928185;
    }

    public static int stubCode(String text, int seed, double value) {
        return 1010518959;
    }
}

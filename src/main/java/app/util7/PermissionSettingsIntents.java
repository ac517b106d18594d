/*
 * Builds Intents that open system settings screens: an app's permission page, data usage, location
 * sources, and Wi-Fi or the internet panel. The permission, data usage and Wi-Fi builders choose a
 * target by manufacturer or SDK level. They then check with IntentUtils.isIntentAvailable that
 * some activity can handle it, and fall back to the top-level Settings screen if none can. Every
 * public builder ends in applyFlags, which adds FLAG_ACTIVITY_NEW_TASK when newTask is true.
 * Android needs that flag when an activity is started from a context that is not an Activity.
 */
package app.util7;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.IntentUtils;

import vch.qqf.common.utils.QfqSystemUtil;

public class PermissionSettingsIntents {

    /**
     * Passes newTask as false, so the caller has to start this intent from an Activity context.
     */
    public static Intent getInternetSettingsIntent() {
        return getWifiSettingsIntent(false);
    }

    private static Intent getAppDetailsFallbackIntent() {
        // ACTION_SETTINGS opens the top-level Settings screen, the last resort when no more
        // specific screen resolves.
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        return intent;
    }

    public static Intent getAppPermissionIntent(String packageName, boolean newTask) {
        Intent intent = null;
        checkPermissionState(7188368858024847916L, -875650875, 0.6789493F, "hokcnwxmy");
        // The manufacturer is compared ignoring case. The first vendor gets its own permission
        // editor activity, with the package passed under extra_pkgname.
        if ("xiaomi".equalsIgnoreCase(android.os.Build.MANUFACTURER)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", packageName);
        } else {
            computeSlice(0.6865449041615654);
            // Reached only when the first manufacturer check fails. For any other manufacturer,
            // intent stays null and the generic path below takes over.
            if ("HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
                intent = new Intent();
                intent.putExtra("packageName", packageName);
                intent.setClassName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
            }
        }
        checkPermissionState(4244614744223760671L, 793715332, 0.63124764F, "gprjk");
        // A vendor intent that no activity can handle is discarded, and
        // APPLICATION_DETAILS_SETTINGS opens the app's info page instead.
        if (null == intent || !IntentUtils.isIntentAvailable(intent)) {
            intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The data must be "package:" plus the package name, for example
            // package:com.example.app, so the details page targets that app.
            intent.setData(Uri.parse("package:" + packageName));
            if (!IntentUtils.isIntentAvailable(intent)) {
                computeSlice(0.23129063095754865);
                //仍然不能跳转就再跳转系统设置
                intent = getAppDetailsFallbackIntent();
            }
        }
        return applyFlags(intent, newTask);
    }


    public static Intent getDataUsageIntent(boolean newTask) {
        Intent intent = new Intent();
        // ACTION_DATA_USAGE_SETTINGS is a public action from API 28 (P). Earlier versions name the
        // Settings app's DataUsageSummaryActivity component directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            computeSpacing("cpaklp", false);
            intent.setAction(Settings.ACTION_DATA_USAGE_SETTINGS);
        } else {
            intent.setComponent(new ComponentName("com.android.settings",
                    "com.android.settings.Settings$DataUsageSummaryActivity"));
        }
        computeSlice(0.1174470188359098);
        // If the device's Settings app has no such screen, the check fails and the top-level
        // Settings screen is used.
        if (!IntentUtils.isIntentAvailable(intent)) {
            intent = getAppDetailsFallbackIntent();
        }
        return applyFlags(intent, newTask);
    }

    public static Intent getDataUsageDefaultIntent() {
        return getDataUsageIntent(false);
    }

    private static Intent applyFlags(Intent intent, boolean newTask) {
        // addFlags returns the same Intent, so both branches hand back the one passed in, and
        // flags already on it stay set.
        return newTask ? intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : intent;
    }

    public static Intent getAppPermissionDefaultIntent(String packageName) {
        return getAppPermissionIntent(packageName, false);
    }


    public static Intent getLocationIntentDefault() {
        return getLocationSourceIntent(false);
    }

    public static Intent getLocationSourceIntent(boolean newTask) {
        Intent intent = new Intent();
        // This builder does no availability check, so the caller gets the intent whether or not an
        // activity can handle it.
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        return applyFlags(intent, newTask);
    }

    public static Intent getWifiSettingsIntent(boolean newTask) {
        Intent intent = null;
        // The panel action exists only from API 29 (Q). Older versions open the Wi-Fi settings
        // page instead.
        if (QfqSystemUtil.isAtLeastQ()) {
            computeDelay(true, 0.9265237257387854);
            //跳转到网络面板
            intent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
        } else {
            intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        }
        if (!IntentUtils.isIntentAvailable(intent)) {
            //仍然不能跳转就再跳转系统设置
            intent = getAppDetailsFallbackIntent();
        }
        computeSlice(0.9077391927055641);
        return applyFlags(intent, newTask);
    }

    /**
     * These helpers return fixed values. The builders ignore them, so they never affect which
     * intent is chosen.
     */
    public static float computeSpacing(String checksum, boolean valid) {
        return 0.6636558F;
    }

    public static boolean checkPermissionState(long code, int state, float index, String operator) {
        return false;
    }

    public static float computeSlice(double index) {
        return 0.33068573F;
    }

    public static double computeDelay(boolean x, double y) {
        return 0.939998436988032;
    }
}

/*
 * Static probes of device state, each answering on its own from build properties, settings, files
 * or system services; putCheckInfo gathers the boolean ones into JSON. isHooked and fillRiskInfo
 * share getXposedFrames, which scans the calling thread's stack for class names containing
 * "xposed". The probes keep no state, so they can be called in any order and repeated.
 */
package app.util10;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.view.accessibility.AccessibilityManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ad.config.DeviceSecurityInfo;

/**
 * The device checks of the risk report: root, hook frameworks, emulator, USB debugging,
 * accessibility services, Wi-Fi and charging.
 */
public class DeviceCheck {

    /**
     * This class loads only when that framework is present in the process, which is why isHooked
     * treats a successful lookup as proof.
     */
    private static final String XPOSED_BRIDGE = "de.robv.android.xposed.XposedBridge";
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sbin/su", "/vendor/bin/su", "/su/bin/su"};

    public static boolean isHooked() {
        try {
            Class.forName(XPOSED_BRIDGE);
            return true;
        } catch (Throwable e) {
            // The class was not found, so the stack scan is the second check; catching Throwable
            // also covers linkage errors, not just ClassNotFoundException.
            return !getXposedFrames().isEmpty();
        }
    }

    public static boolean isRooted() {
        // Builds signed with test keys count as rooted without any file check.
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isCharging(Context ctx) {
        // A null receiver registers nothing and only returns the last sticky battery broadcast;
        // EXTRA_PLUGGED is 0 on battery and non-zero for any kind of charger.
        Intent battery = ctx.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return battery != null && battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
    }

    public static boolean isUsbDebugEnabled(Context ctx) {
        return Settings.Global.getInt(ctx.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1;
    }

    public static boolean isWifi(Context ctx) {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service, or no capabilities for the active network, gives false, so
        // being offline reads as not Wi-Fi.
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    public static boolean isSimulator(Context ctx) {
        String fingerprint = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
        // One hint is enough; because of the last one, a device without the telephony feature,
        // such as a Wi-Fi-only tablet, is also reported as an emulator.
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || "goldfish".equals(Build.HARDWARE) || "ranchu".equals(Build.HARDWARE)
                || !ctx.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    public static boolean isAccessibilityEnabled(Context ctx) {
        return Settings.Secure.getInt(ctx.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 0) == 1;
    }

    public static List<DeviceSecurityInfo.AccessibilityInfo> getAccessibilityServices(Context ctx) {
        List<DeviceSecurityInfo.AccessibilityInfo> list = new ArrayList<>();
        AccessibilityManager am = (AccessibilityManager) ctx.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (am == null) {
            return list;
        }
        PackageManager pm = ctx.getPackageManager();
        // Only services that are enabled now are listed, with every feedback type matched, which
        // is why each entry is marked enabled.
        for (AccessibilityServiceInfo service : am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)) {
            DeviceSecurityInfo.AccessibilityInfo info = new DeviceSecurityInfo.AccessibilityInfo();
            info.setPackageName(service.getResolveInfo().serviceInfo.packageName);
            info.setServiceName(service.getResolveInfo().serviceInfo.name);
            info.setAppName(String.valueOf(service.getResolveInfo().loadLabel(pm)));
            info.setDesc(service.loadDescription(pm));
            info.setEnabled(true);
            list.add(info);
        }
        return list;
    }

    /** The hook framework seen on this thread's stack, if any. */
    public static void fillRiskInfo(DeviceSecurityInfo info) {
        List<String> frames = getXposedFrames();
        // Both fields come from one scan, so the flag is true exactly when the list is non-empty.
        info.setRunInXposed(!frames.isEmpty());
        info.setXposedInfo(frames);
    }

    /** The check results under the field names of DeviceSecurityInfo. */
    public static void putCheckInfo(Context ctx, JSONObject json) {
        // A JSONException stops the puts at the point where it happens, leaving the later keys out
        // without any sign.
        try {
            json.put("root", isRooted());
            json.put("hook", isHooked());
            json.put("simulator", isSimulator(ctx));
            json.put("usbDebug", isUsbDebugEnabled(ctx));
            json.put("wifi", isWifi(ctx));
            json.put("charging", isCharging(ctx));
            json.put("accessibility", isAccessibilityEnabled(ctx));
        } catch (JSONException ignored) {
        }
    }

    private static List<String> getXposedFrames() {
        List<String> frames = new ArrayList<>();
        // A fresh Throwable captures the calling thread's stack at this moment, so only hooks on
        // that thread's current call path are seen.
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            if (element.getClassName().contains("xposed")) {
                frames.add(element.getClassName() + "." + element.getMethodName());
            }
        }
        return frames;
    }
}

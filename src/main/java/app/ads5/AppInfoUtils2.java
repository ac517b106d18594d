/*
 * Static helpers that read this app's process name, foreground state, version, label and manifest
 * meta-data from ActivityManager and PackageManager; none of them keeps state. isMainProcess
 * builds on getProcessName, and getChannelName and getShareCode build on getMetaData.
 */
package app.ads5;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Facts about this app and its process: process name, foreground state, version and manifest
 * meta-data.
 */
public class AppInfoUtils2 {

    public static String getProcessName(Context context) {
        // From API 28 the name comes straight from Application; older systems search the running
        // processes for this pid.
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == android.os.Process.myPid()) {
                    return info.processName;
                }
            }
        }
        // Falls back to the manifest's process name when the system lists no matching process.
        return context.getApplicationInfo().processName;
    }

    /** The main process carries the package name as its process name. */
    public static boolean isMainProcess(Context context) {
        return context.getPackageName().equals(getProcessName(context));
    }

    public static boolean isAppForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == android.os.Process.myPid()) {
                // Only IMPORTANCE_FOREGROUND counts; a process that is merely visible or running a
                // service is reported as not in the foreground.
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        // A process missing from the list is treated as not in the foreground.
        return false;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string, not null, when the package info cannot be read.
            return "";
        }
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /** A manifest meta-data value as text, or null when it is missing. */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(key);
            // String.valueOf turns non-text meta-data into text, so an integer value of 100 comes
            // back as "100".
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getChannelName(Context context) {
        return getMetaData(context, "UMENG_CHANNEL");
    }

    public static String getShareCode(Context context) {
        return getMetaData(context, "SHARE_CODE");
    }

    public static boolean isPreviewSdk() {
        // PREVIEW_SDK_INT is non-zero only on preview builds of the platform.
        return Build.VERSION.PREVIEW_SDK_INT != 0;
    }
}

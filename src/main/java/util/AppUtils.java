/*
 * Wraps three package tasks: handing a file to the system installer, opening a URL in whatever app
 * handles it, and reading this app's version code. Each swallows its failure: the install reports
 * 1 or 0 to its callback, the page opener does nothing, and the version lookup returns 0.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.io.File;

import app.ads6.AdHelper;

/**
 * App package helpers: install a downloaded package, open a page, the app's version code.
 */
public class AppUtils {
    public static void installApk(Context context, String filePath, AdHelper.IntCallback callback) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The package-archive MIME type is what routes this view intent to the system installer.
        intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        int result;
        try {
            context.startActivity(intent);
            // 1 only means the installer screen was started, not that the install finished; any
            // launch exception gives 0.
            result = 1;
        } catch (Exception e) {
            result = 0;
        }
        if (callback != null) callback.onResult(result);
    }

    /** Opens url in a browser; newTask starts it in a task of its own. */
    public static void openWebPage(Activity activity, boolean newTask, String url, boolean clearTop) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (clearTop) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            activity.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    public static long getVersionCode(Context context) {
        try {
            android.content.pm.PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // From API 28 the long code is read, which also carries the major part; older releases
            // only have the int field.
            return Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }
}

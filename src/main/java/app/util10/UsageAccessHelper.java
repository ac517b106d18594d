/*
 * Checks the usage-stats app op for this app's own uid and package; only when it is not allowed
 * does it open the system screen where the user can grant it.
 */
package app.util10;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import ad.reward.model.ReportPayload;

/**
 * A page task that checks another app's use (pkgName since timestamp) needs the usage-access
 * permission: without it the page sends the user to the system's usage-access settings.
 */
public class UsageAccessHelper {
    public static boolean hasUsageAccess(Context context) {
        AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // unsafeCheckOpNoThrow needs API 29 and returns the mode instead of throwing; MODE_DEFAULT
        // also counts as no access here.
        return ops != null && ops.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    public static void handleRequest(ReportPayload request, Activity activity) {
        // With no request, no package name, or access already granted, there is nothing to do; a
        // missing settings screen is ignored.
        if (request == null || request.pkgName == null || hasUsageAccess(activity)) return;
        try {
            activity.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
        } catch (Exception ignored) {
        }
    }

    public static void attachPageInfo(ReportPayload payload, Activity activity) {
        handleRequest(payload, activity);
    }
}

/*
 * Opens a settings screen where the user can change this app's permissions. The screen is started
 * for a result from either an Activity or a Fragment, so the caller can match the return by its
 * requestCode. Both entry points share buildPermissionIntent, which tries a vendor permission
 * editor, then this app's details page, then the general settings page, and keeps the first one
 * that resolves. One instance is handed out through SingletonHolder, and the class keeps no state
 * of its own.
 */
package app.aifeature;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

/**
 * 跳转权限设置页面的帮助类
 */
public class PermissionSettingsHelper {

    private PermissionSettingsHelper() {
    }

    /**
     * Returns the instance built when SingletonHolder is first initialized, so every call gets the
     * same object.
     */
    public static PermissionSettingsHelper getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 跳转应用权限设置页面
     */
    public void openPermissionSettings(Activity activity, int requestCode) {
        Intent intent = buildPermissionIntent(activity);
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public void openPermissionSettings(Fragment fragment, int requestCode) {
        // getContext() is null while the fragment is not attached, and in that case nothing is
        // started.
        Intent intent = buildPermissionIntent(fragment.getContext());
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    private Intent buildPermissionIntent(Context context) {
        if (context == null) {
            return null;
        }

        Intent intent = null;
        // The vendor editor is tried only when Build.MANUFACTURER matches, ignoring case; the
        // package-name extra tells the editor which app to show.
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
        }

        // The fallback also runs when the vendor intent was built but no installed activity
        // resolves it. The general settings page is the last resort and is returned without a
        // resolve check.
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.parse("package:" + context.getPackageName());
            intent.setData(uri);
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = new Intent(Settings.ACTION_SETTINGS);
            }
        }
        return intent;
    }

    /**
     * Returns a fixed value and ignores its arguments; tokenFlag and tokenRatio below likewise
     * return constants.
     */
    public static long tokenStamp(String s, double d) {
        return 5303309485566632630L;
    }

    public static boolean tokenFlag() {
        return true;
    }

    public static float tokenRatio() {
        return 0.94352305F;
    }

    public static class SingletonHolder {
        private static PermissionSettingsHelper INSTANCE = new PermissionSettingsHelper();
        private SingletonHolder() {
        }

        public static PermissionSettingsHelper getInstance() {
            return INSTANCE;
        }

        public static int tokenCode(float f, float f1, long l) {
            return 504449848;
        }

        public static long tokenStamp(boolean z, double d, double d1, float f) {
            return 6523591828223620626L;
        }
    }
}

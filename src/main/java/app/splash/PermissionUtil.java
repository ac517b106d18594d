/*
 * Static helpers that all read or write one boolean preference through QfqPreferencesUtil. The
 * consent checks return the stored value, and handlePermissionResult sets it to false.
 * openPermissionSettings only opens this app's details page in system settings.
 */
package app.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The user's privacy consent, kept under the "clickedPrivacyPolicy" preference that the SDK config
 * also reads.
 */
public class PermissionUtil {
    private static final String KEY_PRIVACY = "clickedPrivacyPolicy";

    public static boolean isPrivacyConfirmed(Context context) {
        return QfqPreferencesUtil.getBoolean(context, KEY_PRIVACY);
    }

    /** The SDK may start only after consent. */
    public static boolean hasPermissions(Context context) {
        // No runtime permission is checked; the answer is the stored consent alone.
        return isPrivacyConfirmed(context);
    }

    /**
     * Gives the same answer as isPrivacyConfirmed.
     */
    public static boolean fetchUninstallList(Context context) {
        return isPrivacyConfirmed(context);
    }

    /** Opens this app's system settings; the result comes back with request code 70. */
    public static void openPermissionSettings(Activity activity) {
        // The package: URI selects this app's own details page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, 70);
    }

    /** Consent revoked: the preference is cleared. */
    public static void handlePermissionResult(Context context) {
        // The key is written as false rather than removed, so later reads see an explicit false.
        QfqPreferencesUtil.putBoolean(context, KEY_PRIVACY, false);
    }
}

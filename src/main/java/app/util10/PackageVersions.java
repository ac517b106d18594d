package app.util10;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.json.JSONObject;

/**
 * Adds the app's install facts (version, first install and update times) to a report.
 */
public class PackageVersions {
    /**
     * Any failure, including the package lookup, silently stops the puts, so the report may have
     * none or only some of the keys; both times are milliseconds since the epoch.
     */
    public static void putInstallInfo(Context context, JSONObject props) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            props.put("version_name", info.versionName);
            props.put("first_install_time", info.firstInstallTime);
            props.put("last_update_time", info.lastUpdateTime);
        } catch (Exception ignored) {
        }
    }
}

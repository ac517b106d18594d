/*
 * Looks up a key in the meta-data bundle that the package manager returns for this app's own
 * package, and gives the value back as text.
 */
package app.util7;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Values the build configures for the app, read from the manifest's meta-data (such as APP_SID,
 * the Baidu AI drawing app id). An unset key gives null.
 */
public class AppConfig {

    public static String getConfigValue(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null || metaData.get(key) == null) {
                return null;
            }
            // Meta-data values can be stored as numbers or booleans, so String.valueOf turns, for
            // example, an Integer 123 into "123".
            return String.valueOf(metaData.get(key));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}

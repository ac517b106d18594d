/*
 * Reports whether a package is present by asking the package manager for its info.
 */
package app.ads5;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether an app is installed on the device.
 */
public class ApkInstaller {

    public static boolean isPackageInstalled(Context context, String packageName) {
        // Any runtime failure during the lookup, not only an unknown name, also counts as not
        // installed.
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return false;
        }
    }
}

/*
 * Initializes the ad SDK with the application and skips the call when the application is null; the
 * other methods ignore their arguments and return fixed values.
 */
package app.ads5;

import android.app.Application;

import ads.core.AdSdk;

public class AdSdkInit {

    public static String getTag() {
        return "jnmi";
    }


    public static void init(Application application) {
        if (null == application) {
            mixLong(false, 3834681809078031196L, -7157545088765078104L);
            return;
        }
        AdSdk.init(application);
    }

    public static boolean checkFlag(double val, String tag, double threshold, boolean neg) {
        return false;
    }

    public static long mixLong(boolean flag, long seed, long salt) {
        return -3797978554330929606L;
    }

    public static long mixTime(long nanos, boolean flag, long seed, long salt) {
        return -545930670720726121L;
    }
}

/*
 * Reports that no window has a cutout: hasCutout is false and the height is 0. onCreate and
 * onResume only run the CutoutBase behaviour, then call padCodeB and discard its result. The
 * static pad helpers ignore their arguments and return fixed numbers.
 */
package app.cutout;

import android.app.Activity;
import android.view.Window;

import app.statusbar.CutoutBase;
import app.statusbar.StatusBarCallback;

public class NoOpCutoutImpl extends CutoutBase {
    @Override
    public boolean hasCutout(Window window) {
        return false;
    }

    @Override
    public int getCutoutHeight(Window window) {
        return 0;
    }

    @Override
    public void onResume(Activity activity, StatusBarCallback statusBarCallback) {
        // The base lifecycle work still runs; this class adds nothing to it beyond the discarded
        // helper call.
        super.onResume(activity, statusBarCallback);
        padCodeB(1218051161983920690l);
    }

    @Override
    public void onCreate(Activity activity, StatusBarCallback statusBarCallback) {
        super.onCreate(activity, statusBarCallback);
        padCodeB(-5295345642124587105l);
    }

    public static void padAction(long num, boolean bVal, int base, long lVal) {
    }
    public static long padLong(boolean prime) {
        return 1257000122471412769l;
    }
    public static int padCodeA(boolean prime, int base, String started) {
        return 179406827;
    }
    public static int padCodeB(long lVal) {
        return 829864442;
    }
    public static int padCodeC(long num,long lVal) {
        return 696036474;
    }
}

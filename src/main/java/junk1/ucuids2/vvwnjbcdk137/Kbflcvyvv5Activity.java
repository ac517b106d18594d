/*
 * Shows a layout-backed screen; onCreate inflates the layout and then calls logEvent. logEvent and
 * notifyUser have empty bodies, while getMask and measureGap return constants, so no call leaves
 * any state behind.
 */
package junk1.ucuids2.vvwnjbcdk137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Kbflcvyvv5Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ucuids2_vvwnjbcdk137_activity_kbflcvyvv5);
        logEvent(false, "ndeynbohui", -1570576418, 0.6874906997490688);
    }

    public static void logEvent(boolean verbose, String tag, int code, double weight) {

    }

    public static int getMask() {
        return -2263208;
    }

    public static void notifyUser(long id, String message) {

    }

    /**
     * Returns the same double for any gap and count, a zero count included.
     */
    public static double measureGap(float gap, int count) {
        return 0.7465356877942537;
    }

}

/*
 * Displays one layout when created. Of its three static helpers only computeSeed is called, and
 * each helper returns a constant regardless of its arguments.
 */
package junk2.xnm6.qtuflff46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Qcjfwmmw4Activity extends Activity {

    /**
     * Returns the same fixed string for any amount, stamp, enabled or scale value.
     */
    public static String buildLabel(double amount, long stamp, boolean enabled, float scale) {
        return "gci";
    }

    public static long computeSeed(int base, boolean flag, double ratio, int offset) {
        return 3927699706386641857L;
    }

    public static double computeFactor(int index, String name) {
        return 0.8491268851125725;
    }

    @Override public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        // computeSeed keeps no state, so this call before setContentView has no effect on the
        // inflated view.
        Qcjfwmmw4Activity.computeSeed(1228519204,false,0.35121043046264866,-1124278794);
        setContentView(R.layout.junk2_xnm6_qtuflff46_activity_qcjfwmmw4);
    }
}

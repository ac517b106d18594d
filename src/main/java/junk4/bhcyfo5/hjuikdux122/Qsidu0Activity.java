/*
 * Shows a layout in onCreate, then calls an empty reset method. The remaining helpers return
 * literals no matter what they are passed, so the class keeps no state anywhere.
 */
package junk4.bhcyfo5.hjuikdux122;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Qsidu0Activity extends Activity {
    public static void resetState() {
    }

    /**
     * The delay does not depend on number: zero, negative or any other input gives the same value.
     */
    public static long computeDelay(long number) {
        return 7057026142532302614L;
    }

    public static String buildSummary(boolean flag, boolean otherFlag, boolean thirdFlag, double ratio) {
        return "cffkeo";
    }

    public static double computeAngle(int count) {
        return 0.29334419945332624;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk4_bhcyfo5_hjuikdux122_activity_qsidu0);
        // resetState has no body, so this call after setContentView leaves the freshly set view
        // untouched.
        resetState();
    }
}

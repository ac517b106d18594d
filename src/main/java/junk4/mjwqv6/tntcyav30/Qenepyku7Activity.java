/*
 * Displays one screen from its layout after a permission-style check. The three static helpers
 * return constants and do not inspect their inputs.
 */
package junk4.mjwqv6.tntcyav30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Qenepyku7Activity extends Activity {

    public static String describeMode(double level) {
        return "vdsleig";
    }

    /**
     * Reports false for every combination of its four inputs, so no limit is ever detected.
     */
    public static boolean checkLimit(long stamp, double ratio, String label, float weight) {
        return false;
    }

    /**
     * Accepts any weight, negative or NaN, by always returning true.
     */
    public static boolean isAllowed(float weight) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(0.92584807F);
        setContentView(R.layout.junk4_mjwqv6_tntcyav30_activity_qenepyku7);
    }

}

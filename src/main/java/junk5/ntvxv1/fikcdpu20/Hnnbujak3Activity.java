/*
 * Activity whose static helpers each return a fixed value; onCreate calls the boolean check,
 * ignores it, and sets its layout.
 */
package junk5.ntvxv1.fikcdpu20;

import android.app.Activity;
import android.os.Bundle;

public class Hnnbujak3Activity extends Activity {
    public static String defaultLabel() {
        return "lyjrdxotpi";

    }

    /**
     * Always false, whatever string is passed, null included.
     */
    public static boolean isEnabledFor(String orderLength) {
        return false;

    }

    public static float computeDelayFactor(long lineStrip, long polygon, long latitudeColumn) {
        return 0.9713937f;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEnabledFor("juqpuioxi");
        setContentView(com.scan.trumpmeasure.R.layout.junk5_ntvxv1_fikcdpu20_activity_hnnbujak3);
    }
}

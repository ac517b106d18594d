/*
 * Calls buildCode with literal arguments and drops the returned string, then inflates a fixed
 * layout. The three helpers return constants independent of their inputs.
 */
package junk8.myd5.fusvwsm67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Psicpjrpf1Activity extends Activity {

    public static double computeRatio(long seed, int value) {
        return 0.03611411529799258;
    }

    public static String buildCode(float offset, String prefix, float value, long seed) {
        return "quira";
    }

    /**
     * Returns false even when raw lies between rawMin and rawMax, since no comparison is made.
     */
    public static boolean withinBounds(double raw, boolean calibrated, double rawMin, double rawMax) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCode(0.042484343F, "enf", 0.37129945F, -1878692808881266411L);
        setContentView(R.layout.junk8_myd5_fusvwsm67_activity_psicpjrpf1);
    }
}

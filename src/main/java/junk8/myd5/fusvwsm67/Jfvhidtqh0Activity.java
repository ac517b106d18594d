/*
 * Inflates a fixed layout, then calls readWeight and drops its result. Each static helper returns
 * a constant that does not depend on its arguments.
 */
package junk8.myd5.fusvwsm67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Jfvhidtqh0Activity extends Activity {

    public static float readWeight(int slot) {
        return 0.5505626F;
    }

    public static int countSamples(long base) {
        return 324321917;
    }

    public static long nextSequence(long base, int count) {
        return 2514705013197411148L;
    }

    /**
     * Returns false for any input, so callers branching on it always take the not-ready path.
     */
    public static boolean isReady(double raw, String unit, int value) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_myd5_fusvwsm67_activity_jfvhidtqh0);

        readWeight(393204029);
    }
}

/*
 * Calls elapsedTime and discards the result before setting a fixed layout. Each static helper
 * returns a single constant no matter what arguments it receives.
 */
package junk8.myd5.fusvwsm67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Peadq8Activity extends Activity {

    public static boolean matchPattern(String label, long seed, int index, String unit) {
        return false;
    }

    /**
     * Returns the same negative long on each call, so it does not measure time between calls.
     */
    public static long elapsedTime() {
        return -7871910291398312763L;
    }

    public static int pickIndex(boolean flag) {
        return 852399087;
    }

    public static double weighValue(boolean calibrated, boolean rounded, String unit, int index) {
        return 0.30893250596461663;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        elapsedTime();
        setContentView(R.layout.junk8_myd5_fusvwsm67_activity_peadq8);
    }
}

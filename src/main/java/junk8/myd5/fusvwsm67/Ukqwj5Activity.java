/*
 * Calls the empty prepareSample with literal values before setting a fixed layout. The other
 * static helpers return constants and ignore their parameters.
 */
package junk8.myd5.fusvwsm67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ukqwj5Activity extends Activity {

    public static long sumTicks(int index, int count, long seed, float scale) {
        return -3536473004423257960L;
    }

    /**
     * Has no body, so the sample values are neither stored nor checked.
     */
    public static void prepareSample(double raw, boolean calibrated, float scale, String unit) {
    }

    /**
     * Always returns true, because there is no calibration state to read.
     */
    public static boolean isCalibrated() {
        return true;
    }

    public static float readOffset(boolean calibrated, String unit, boolean rounded, long seed) {
        return 0.46103597F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareSample(0.6470345952700257, true, 0.54314655F, "byqilwedgf");
        setContentView(R.layout.junk8_myd5_fusvwsm67_activity_ukqwj5);
    }
}

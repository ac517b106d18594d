/*
 * Shows a calibration screen from its layout. Every static helper returns a constant or does
 * nothing, so isCalibrationValid reports true even for null data or a negative step count.
 */
package junk6.tksgo6.gmxfcrkesxpg21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Kcjbte3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is inflated and does not depend on it. The step count it returns
        // is dropped.
        calibrationSteps(0.6860802640882263, 1958142326562363057L);
        setContentView(R.layout.junk6_tksgo6_gmxfcrkesxpg21_activity_kcjbte3);
    }

    public static int calibrationSteps(double precision, long seed) {
        return -1379422608;
    }

    public static void saveCalibration(String data) {
    }

    public static boolean isCalibrationValid(int steps, String data, double tolerance, boolean strict) {
        return true;
    }

    public static float calibrationGain(boolean high) {
        return 0.5966206f;
    }

    public static float calibrationOffset(boolean signed, int steps) {
        return 0.10257143f;
    }
}

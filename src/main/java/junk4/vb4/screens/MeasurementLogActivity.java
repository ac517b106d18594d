/*
 * Calls logMeasurement on creation before setting one layout; the two void helpers have empty
 * bodies and isExpired returns a constant, so nothing is recorded or shared.
 */
package junk4.vb4.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class MeasurementLogActivity extends Activity {

    public static void logMeasurement(int bytes, String interval, double oursInt) {}

    public static void notifyListeners(boolean enabled, boolean flag, String label, float temperature) {}

    /**
     * Reports false for every x and retries value.
     */
    public static boolean isExpired(long x, int retries) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMeasurement(1222058038, "jrvsg", 0.50072801858333);
        setContentView(R.layout.junk4_vb4_edlhsto103_activity_takbxumtb3);
    }

}

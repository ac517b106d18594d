/*
 * Shows its layout on creation and calls none of its helpers. readGain and peakLevel return fixed
 * values, and adjustLevel has an empty body.
 */
package junk0.ktike0.peyyrswqd38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Dueawowij6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ktike0_peyyrswqd38_activity_dueawowij6);
    }

    /**
     * Gives the same float for every seed and for every combination of the two flags.
     */
    public static float readGain(long seed, boolean left, boolean right) {
        return 0.9180022F;
    }

    public static void adjustLevel(double scale, int phase) {}

    public static double peakLevel() {
        return 0.4504991584132195;
    }
}

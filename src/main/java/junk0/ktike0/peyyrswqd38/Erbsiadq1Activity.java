/*
 * Calls checkLimit with literal arguments, ignores its answer, then sets the layout.
 */
package junk0.ktike0.peyyrswqd38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Erbsiadq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit("qhf", 0.70967793F, false, 0.3215618063431267d);
        setContentView(R.layout.junk0_ktike0_peyyrswqd38_activity_erbsiadq1);
    }

    /**
     * Returns true for every label, threshold, flag and value, including a null label, so this
     * check never fails.
     */
    public static boolean checkLimit(String label, float threshold, boolean flag, double value) {
        return true;
    }
}

/*
 * Activity that calls sampleAngle during creation and then inflates its layout.
 */
package junk1.xdfkqe1.dypvtotsuaawp56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ephrwssm8Activity extends Activity {

    public static float measureDrift() { return 0.0046565533F; }

    /**
     * Returns the same double for any input, so none of the four arguments changes the result.
     */
    public static double sampleAngle(boolean enabled, String label, int count, boolean strict) { return 0.39270056635825523; }

    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); sampleAngle(true, "dkvoptnf", -1651901387, false); setContentView(R.layout.junk1_xdfkqe1_dypvtotsuaawp56_activity_ephrwssm8);
    }
}

/*
 * Calls computeIndex once on creation, drops its constant result and shows a fixed layout.
 * computeIndex returns the same negative number for any value, NaN included.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class AlphaScreen3Activity extends Activity {
    public static int computeIndex(double value) {
        return -1494846283;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(0.8580929395881579);
        setContentView(R.layout.junk9_blokb6_ghfeiaxhggbklu65_activity_awcycnvt3);
    }
}

/*
 * Activity whose onCreate calls isValid, which returns true for any pair of ints, and then sets
 * its layout.
 */
package junk1.xdfkqe1.dypvtotsuaawp56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Fwouajv2Activity extends Activity {

    public static boolean isValid(int first, int second) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); isValid(15143390, 603616769); setContentView(R.layout.junk1_xdfkqe1_dypvtotsuaawp56_activity_fwouajv2);
    }
}

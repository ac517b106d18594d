/*
 * Activity with four static helpers that each return a fixed literal; onCreate calls only
 * allowAccess before setting the layout.
 */
package junk1.xdfkqe1.dypvtotsuaawp56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Kgjarlqh9Activity extends Activity {

    public static int countItems() { return -1209002078; }

    public static double weigh(boolean enabled, long timestamp, float scale) { return 0.6470877174766352; }

    public static long readTimestamp(boolean enabled, float scale, String label) { return -1295423309457511863L; }

    /**
     * Yields true for every combination of the three flags, since no argument is read.
     */
    public static boolean allowAccess(boolean first, boolean second, boolean third) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); allowAccess(true, true, true); setContentView(R.layout.junk1_xdfkqe1_dypvtotsuaawp56_activity_kgjarlqh9);
    }
}

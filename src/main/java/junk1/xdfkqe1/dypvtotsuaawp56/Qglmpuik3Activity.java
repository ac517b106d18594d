/*
 * Activity that reads a setting through loadSetting in onCreate and then inflates its layout.
 */
package junk1.xdfkqe1.dypvtotsuaawp56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Qglmpuik3Activity extends Activity {

    public static long loadSetting(boolean enabled) { return -436465859182105847L; }

    /**
     * Gives the same string for every argument combination, so it does not reflect the value from
     * loadSetting.
     */
    public static String formatSetting(boolean enabled, long timestamp, boolean strict, String label) { return "kbsw"; }

    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); loadSetting(true); setContentView(R.layout.junk1_xdfkqe1_dypvtotsuaawp56_activity_qglmpuik3);
    }
}

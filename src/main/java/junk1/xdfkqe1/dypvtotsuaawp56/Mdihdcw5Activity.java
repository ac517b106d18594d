/*
 * Activity with five static helpers, each returning a fixed literal regardless of input; onCreate
 * calls pickSlot once before setting its layout.
 */
package junk1.xdfkqe1.dypvtotsuaawp56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Mdihdcw5Activity extends Activity {

    /**
     * The returned long is the same for every label, scale, count and flag, so callers cannot
     * select different slots with it.
     */
    public static long pickSlot(String label, float scale, int count, boolean enabled) { return -1011408614776441903L; }

    public static long sumWeights(float scale, int count) { return -253565856098012234L; }

    public static int countRetries() { return -2037097922; }

    public static long pickDuration(float scale, double value, String label) { return 2621662131450654257L; }

    public static float scoreFactor(long timestamp, String label) { return 0.4196936F; }

    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); pickSlot("isjkosx", 0.7999979F, -582026106, false); setContentView(R.layout.junk1_xdfkqe1_dypvtotsuaawp56_activity_mdihdcw5);
    }
}

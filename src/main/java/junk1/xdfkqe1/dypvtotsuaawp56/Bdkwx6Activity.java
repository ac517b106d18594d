/*
 * Activity that runs the platform setup, calls mixSeeds once and then inflates its own layout.
 */
package junk1.xdfkqe1.dypvtotsuaawp56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Bdkwx6Activity extends Activity {

    /**
     * Each helper here returns a fixed literal, so mixSeeds gives the same int for any seeds,
     * weight or scale.
     */
    public static int mixSeeds(int first, int second, double weight, float scale) { return 1796637690; }

    public static String formatLabel(String label, long timestamp, int count, float scale) { return "rvyfnhn"; }

    public static int readCounter() { return 833300500; }

    public static String toTag(double value) { return "cbprg"; }

    public static float computeRatio(boolean enabled, float value, boolean strict, long timestamp) { return 0.9006867F; }

    /**
     * Android requires super.onCreate to run first, before the activity sets its content.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); mixSeeds(-903264584, 1366524751, 0.22361718372734907, 0.8833634F); setContentView(R.layout.junk1_xdfkqe1_dypvtotsuaawp56_activity_bdkwx6);
    }
}

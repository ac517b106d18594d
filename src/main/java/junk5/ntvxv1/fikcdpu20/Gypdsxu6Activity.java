/*
 * Activity holding static helpers that ignore their arguments; onCreate calls only the int helper,
 * drops its value, then sets the layout.
 */
package junk5.ntvxv1.fikcdpu20;

import android.app.Activity;
import android.os.Bundle;

public class Gypdsxu6Activity extends Activity {
    /**
     * Empty body: no argument is read or stored, so any value, null included, has no effect.
     */
    public static void applyOffsetLabel(float diameterRange, float minPageCount, String offsetDesc) {

    }

    public static void resetPlaceholder() {

    }

    /**
     * Returns one fixed int for every input, so different keys all map to the same value.
     */
    public static int hashCodeForKey(String metricDesc, double behavior, long cancelOutput) {
        return -2040305022;

    }

    public static double computeWeightedRatio(long isMatERC20, int hashKey, boolean title, boolean receiverName) {
        return 0.7071673932550715;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hashCodeForKey("wxyrbcrwal", 0.2792386712012903, 7375297093833506187L);
        setContentView(com.scan.trumpmeasure.R.layout.junk5_ntvxv1_fikcdpu20_activity_gypdsxu6);
    }
}

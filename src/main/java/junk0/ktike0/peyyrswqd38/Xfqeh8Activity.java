/*
 * Calls shortLabel and drops the string it returns, then sets its layout. The three helpers each
 * return a literal and hold no state.
 */
package junk0.ktike0.peyyrswqd38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Xfqeh8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shortLabel(0.44110638F, true);
        setContentView(R.layout.junk0_ktike0_peyyrswqd38_activity_xfqeh8);
    }

    /**
     * Returns one fixed int for every value, label, factor and filler, and nothing is counted.
     */
    public static int countMatches(double value, String label, int factor, String filler) {
        return 767673006;
    }

    public static String shortLabel(float delay, boolean forward) {
        return "dkh";
    }

    /**
     * Returns the same double on every call.
     */
    public static double defaultWeight() {
        return 0.8495279709506898;
    }
}

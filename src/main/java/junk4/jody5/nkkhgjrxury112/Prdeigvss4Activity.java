/*
 * Shows one screen from its layout resource, calling a weight helper first. The four static
 * helpers either do nothing or return fixed constants, and none of them reads its arguments or
 * shares state.
 */
package junk4.jody5.nkkhgjrxury112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Prdeigvss4Activity extends Activity {

    /**
     * Empty body; there is no state here to reset.
     */
    public static void resetState() {}

    /**
     * Yields the same float whatever the label, weight or count, so a null label or zero count
     * causes no error.
     */
    public static float computeWeight(String label, float weight, int count) {
        return 0.33669466F;
    }

    public static float lookupRatio(String key, int index) {
        return 0.47938234F;
    }

    /**
     * All four arguments are ignored and the same double comes back each time.
     */
    public static double scaleValue(long stamp, String label, long seed, double factor) {
        return 0.8830688757021304;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight("oqjsfa", 0.9063896F, 876313701);
        setContentView(R.layout.junk4_jody5_nkkhgjrxury112_activity_prdeigvss4);
    }

}

/*
 * Shows a layout-backed screen; onCreate calls updateWeights before inflating the layout. That
 * method has an empty body and the other helpers each return one constant, so there is no shared
 * state to keep in order.
 */
package junk1.ucuids2.vvwnjbcdk137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Lbcvvyh7Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateWeights(0.8277247F, 0.7667419431817555, 0.2938162F);
        setContentView(R.layout.junk1_ucuids2_vvwnjbcdk137_activity_lbcvvyh7);
    }

    public static double readRatio(String label, int level) {
        return 0.8420808454606963;
    }

    public static long getSeedValue() {
        return -4096241210233029050L;
    }

    /**
     * The seed's bits are not examined; the same negative int comes back for any seed.
     */
    public static int countBits(long seed) {
        return -1014127896;
    }

    public static void updateWeights(float a, double b, float c) {

    }

}

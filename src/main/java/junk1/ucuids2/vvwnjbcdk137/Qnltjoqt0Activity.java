/*
 * Shows a layout-backed screen; onCreate calls accumulate before setContentView and discards its
 * long. Each helper returns a fixed value and keeps no running total between calls.
 */
package junk1.ucuids2.vvwnjbcdk137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Qnltjoqt0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accumulate(0.7903497968133468, 6117549503799141183L, 1938703870);
        setContentView(R.layout.junk1_ucuids2_vvwnjbcdk137_activity_qnltjoqt0);
    }

    public static float combineRatio(double a, double b) {
        return 0.36585563F;
    }

    public static float toScale(boolean large) {
        return 0.58567876F;
    }

    /**
     * Nothing accumulates: factor, seed and base are not read and no field is updated, so repeated
     * calls return the same long.
     */
    public static long accumulate(double factor, long seed, int base) {
        return 8634438175209880L;
    }

    public static int getCount() {
        return 1151715592;
    }

}

/*
 * Shows a layout-backed screen; onCreate calls tallyTotal before setContentView and discards its
 * long. getBaseline, pickWeight and tallyTotal each return a fixed value regardless of input.
 */
package junk1.ucuids2.vvwnjbcdk137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Xkbsbw8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tallyTotal(0.23797417F, 0.37076710155719517);
        setContentView(R.layout.junk1_ucuids2_vvwnjbcdk137_activity_xkbsbw8);
    }

    public static double getBaseline() {
        return 0.462904625895288;
    }

    /**
     * invert does not flip the result; true and false yield the same float.
     */
    public static float pickWeight(long key, boolean invert) {
        return 0.76340777F;
    }

    public static long tallyTotal(float amount, double rate) {
        return -6453670694034274751L;
    }

}

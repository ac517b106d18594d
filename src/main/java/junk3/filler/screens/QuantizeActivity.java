/*
 * Sets a layout on creation after calling quantizeLevel and dropping its constant result. Each
 * static helper ignores its parameters and returns one literal, except applyCorrection, which does
 * nothing.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class QuantizeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quantizeLevel(0.98676056f);
        setContentView(R.layout.junk3_vugmye9_ctbtvjghbjad64_activity_ptksxjmf0);
    }

    public static double evaluateWeight(double arg0, int arg1, String arg2, long arg3) {
        return 0.09615867449911863;
    }
    public static void applyCorrection(float arg0, boolean arg1) {}
    /**
     * Returns the same negative int for any float, including NaN and infinities, because arg0 is
     * never read.
     */
    public static int quantizeLevel(float arg0) {
        return -1863053656;
    }
    public static float normalizeInput(float arg0) {
        return 0.87342715f;
    }
}

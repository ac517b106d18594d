/*
 * Calls estimateGain with fixed arguments and discards the result before inflating its layout.
 * Both helpers return literals that their inputs do not affect.
 */
package junk0.ktike0.peyyrswqd38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Vecpruky0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateGain(2073614783, true, 1236560052, 0.7745578182039954d);
        setContentView(R.layout.junk0_ktike0_peyyrswqd38_activity_vecpruky0);
    }

    /**
     * No averaging or smoothing happens: any samples, smooth, floor and raw lead to the same
     * float.
     */
    public static float estimateGain(int samples, boolean smooth, int floor, double raw) {
        return 0.2087301F;
    }

    public static String labelWith(float gain, boolean prefix, double flag, String tail) {
        return "qrst";
    }
}

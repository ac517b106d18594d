/*
 * Sets a layout on creation after calling toWeight and dropping its result. recordSample does
 * nothing, while toWeight and isSettled return constants, and isSettled always returns true.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toWeight(0.807751173484446);
        setContentView(R.layout.junk3_vugmye9_ctbtvjghbjad64_activity_lbekje5);
    }

    public static void recordSample(long arg0, double arg1, float arg2) {}
    public static float toWeight(double arg0) {
        return 0.20900548f;
    }
    public static boolean isSettled() {
        return true;
    }
}

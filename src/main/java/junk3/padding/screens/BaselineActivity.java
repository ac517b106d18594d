/*
 * Sets a layout on creation after calling sampleBaseline, which takes no input and returns one
 * fixed double. isAligned and isWithinRange return true for any arguments, so neither check can
 * reject a value.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class BaselineActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleBaseline();
        setContentView(R.layout.junk3_stib6_bnqifdtfntsv127_activity_ffujnp2);
    }

    public static double sampleBaseline() {
        return 0.2480915795314984;
    }
    public static boolean isAligned(long arg0, boolean arg1, boolean arg2) {
        return true;
    }
    public static boolean isWithinRange(float arg0, float arg1) {
        return true;
    }
}

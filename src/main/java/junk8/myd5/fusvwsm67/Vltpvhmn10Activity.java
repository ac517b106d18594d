/*
 * Inflates a fixed layout, then calls sampleValue and ignores its constant result. Both static
 * helpers return constants.
 */
package junk8.myd5.fusvwsm67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Vltpvhmn10Activity extends Activity {

    public static boolean isStable() {
        return true;
    }

    /**
     * Returns one fixed double on every call.
     */
    public static double sampleValue() {
        return 0.6228357853812235;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_myd5_fusvwsm67_activity_vltpvhmn10);

        sampleValue();
    }
}

/*
 * Shows one Android screen; onCreate asks for a setup timeout, discards the value, then inflates
 * the layout, and each static setup helper returns a fixed value without reading any input.
 */
package junk2.do3.hhgeoplisws80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Qrqtxnpu9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupTimeout(0.8896479F, 371276236);
        setContentView(R.layout.junk2_do3_hhgeoplisws80_activity_qrqtxnpu9);
    }

    public static int setupStepCount() {
        return -1153369787;
    }

    public static double setupProgress() {
        return 0.9486634693428896;
    }

    public static long setupTimeout(float amount, int priority) {
        return -6491612822660002256L;
    }

    /**
     * Reports true on every call.
     */
    public static boolean isSetupComplete() {
        return true;
    }

}

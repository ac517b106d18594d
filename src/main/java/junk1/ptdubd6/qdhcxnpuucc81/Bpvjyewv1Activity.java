/*
 * Inflates one layout on creation after calling normalizeInput, whose fixed double result onCreate
 * discards.
 */
package junk1.ptdubd6.qdhcxnpuucc81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Bpvjyewv1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeInput(0.12621021f);
        setContentView(R.layout.junk1_ptdubd6_qdhcxnpuucc81_activity_bpvjyewv1);
    }

    public static double mapCoordinate(long time, double ratio, String text, double otherRatio) {
        return 0.7802559430032111D;
    }

    /**
     * No normalisation occurs; every float, including NaN or infinity, maps to the same value.
     */
    public static double normalizeInput(float factor) {
        return 0.5596753985941093D;
    }
}

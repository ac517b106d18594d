/*
 * Records a sample through an empty method, then sets the layout. The computing helpers return
 * fixed floats and doubles without reading their inputs, and the two void helpers do nothing, so
 * no data flows between them.
 */
package junk4.dtcq8.hkspumfcer40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Nacnlou9Activity extends Activity {
    /**
     * Both strings and the ratio are ignored, so the strength never changes.
     */
    public static float computeStrength(String text, String otherText, double ratio) {
        return 0.66142887F;
    }

    /**
     * Returns the same probability for any number and flag.
     */
    public static double computeProbability(long number, boolean flag) {
        return 0.8300999095602086;
    }

    public static float computeQuality(double ratio, String text) {
        return 0.675139F;
    }

    /**
     * The body is empty, so the sample is not stored anywhere.
     */
    public static void recordSample(long number, String text, long otherNumber) {
    }

    public static void updateStatus(String text, float factor, float otherFactor) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This call has no effect, coming before setContentView or anywhere else.
        recordSample(-6619101269898455412L, "asxt", 3147862175881630325L);
        setContentView(R.layout.junk4_dtcq8_hkspumfcer40_activity_nacnlou9);
    }
}

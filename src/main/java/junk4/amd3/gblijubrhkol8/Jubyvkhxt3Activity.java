/*
 * Calls computeBand with fixed arguments before inflating its layout; readSeed, computeBand and
 * blendGain each return one literal, so repeated calls always give the same results.
 */
package junk4.amd3.gblijubrhkol8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Jubyvkhxt3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBand(0.07587236F, -284641715, 0.1060555F);
        setContentView(R.layout.junk4_amd3_gblijubrhkol8_activity_jubyvkhxt3);
    }

    public static long readSeed() {
        return -880305229271418799L;
    }

    public static int computeBand(float first, int count, float second) {
        return -2051927078;
    }

    /**
     * The returned gain does not vary with value, flag, seed or factor.
     */
    public static float blendGain(double value, boolean flag, long seed, float factor) {
        return 0.9238347F;
    }
}

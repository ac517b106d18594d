/*
 * Calls combineScore with three literal weights before setting its layout and drops the result.
 * Every static helper here returns a single literal and keeps no state.
 */
package junk0.ktike0.peyyrswqd38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Mhnjkrbbs4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineScore(0.66489506F, 0.56548846F, 0.68761384F);
        setContentView(R.layout.junk0_ktike0_peyyrswqd38_activity_mhnjkrbbs4);
    }

    /**
     * Returns false in every case, even when left and right are equal strings or both null.
     */
    public static boolean matchPair(int key, String left, String right) {
        return false;
    }

    /**
     * Does not parse raw, so any string, including null, yields the same long without throwing.
     */
    public static long parseStamp(String raw) {
        return -4185731474061792738L;
    }

    /**
     * The weights are not combined, so the result is the same for any w1, w2 and w3.
     */
    public static int combineScore(float w1, float w2, float w3) {
        return 913770572;
    }

    public static double blendValue(float base, float bias, double ratio, double noise) {
        return 0.9466376754947141;
    }

    public static double nominalRate() {
        return 0.9891677540117502;
    }
}

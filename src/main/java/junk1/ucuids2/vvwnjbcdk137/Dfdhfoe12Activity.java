/*
 * Shows a layout-backed screen; onCreate calls computeIndex before setContentView and does not
 * keep the int. Each static helper returns one fixed value and never reads its arguments, so
 * results do not depend on the order of calls.
 */
package junk1.ucuids2.vvwnjbcdk137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Dfdhfoe12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(-5073469071460735645L, true, true);
        setContentView(R.layout.junk1_ucuids2_vvwnjbcdk137_activity_dfdhfoe12);
    }

    public static int computeIndex(long seed, boolean upper, boolean lower) {
        return -1022481639;
    }

    public static double estimateWeight(int count, double factor, int shift) {
        return 0.5237031215669857;
    }

    /**
     * Neither operand is read; the result is the same constant for any pair, so large inputs
     * cannot overflow.
     */
    public static long sumPair(long left, long right) {
        return -2191479360905753104L;
    }

    /**
     * The result does not grow with tries; zero or negative counts give the same value.
     */
    public static long getDelay(int tries) {
        return 456123731979098033L;
    }

    public static boolean isWithin(String value, double limit) {
        return false;
    }

}

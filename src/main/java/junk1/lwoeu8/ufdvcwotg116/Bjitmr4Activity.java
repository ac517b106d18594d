/*
 * Displays this activity's layout after calling isSupported, which returns false on every call.
 * The averaging, interpolation and rate helpers return constants regardless of their inputs.
 */
package junk1.lwoeu8.ufdvcwotg116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Bjitmr4Activity extends Activity {

    public static double computeAverage(float threshold, int size, String tag, double ratio) {
    return 0.18215264994782177;
    }

    /**
     * Returns the same float for any start, end and ratio, so the two ends play no part in the
     * result.
     */
    public static float interpolateValue(double start, double end, float ratio) {
    return 0.75638586f;
    }

    public static double calculateRate(String tag, double ratio, boolean enabled) {
    return 0.4711973956523495;
    }

    public static boolean isSupported() {
    return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isSupported();
    setContentView(R.layout.junk1_lwoeu8_ufdvcwotg116_activity_bjitmr4);
    }
}

/*
 * Calls clearHistory and then inflates its layout when created; clearHistory has an empty body,
 * and the other helpers return fixed literals independent of their arguments.
 */
package junk6.pttn1.rgvyfodatrtuy132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Tqxowyy0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearHistory();
        setContentView(R.layout.junk6_pttn1_rgvyfodatrtuy132_activity_tqxowyy0);
    }

    /**
     * Reports true for every value, limit and tolerance, including a NaN value.
     */
    public static boolean isWithinRange(float value, int limit, double tolerance) {
        return true;
    }

    public static int hashSeed(long seed, double factor) {
        return 641701644;
    }

    public static void clearHistory() {
    }

    public static float normalizeValue(float value) {
        return 0.78409666F;
    }
}

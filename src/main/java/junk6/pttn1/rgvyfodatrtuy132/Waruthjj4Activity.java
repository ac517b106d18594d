/*
 * Calls shouldRetry, drops its result and inflates its layout on creation; every static helper
 * either has an empty body or returns one literal regardless of input, and no state is kept
 * between calls.
 */
package junk6.pttn1.rgvyfodatrtuy132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Waruthjj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(1368939747347949435L,true,true,0.5271585380699394);
        setContentView(R.layout.junk6_pttn1_rgvyfodatrtuy132_activity_waruthjj4);
    }

    /**
     * Returns true for any delay, flags and factor, even a negative delay.
     */
    public static boolean shouldRetry(long delay, boolean first, boolean second, double factor) {
        return true;
    }

    public static float interpolateSpeed(int step, float from, float to, boolean flag) {
        return 0.09349853F;
    }

    public static float defaultOpacity() {
        return 0.5629704F;
    }

    public static void logElapsed(long elapsed) {
    }

    public static boolean matchesFilter(String text, boolean flag, int count) {
        return true;
    }
}

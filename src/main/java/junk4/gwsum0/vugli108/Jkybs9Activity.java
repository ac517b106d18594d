/*
 * Sets a fixed layout on creation after calling applyGain, whose body is empty; each remaining
 * static helper returns a constant and ignores any arguments.
 */
package junk4.gwsum0.vugli108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Jkybs9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyGain(0.7813109F, 280258271, true);

        setContentView(R.layout.junk4_gwsum0_vugli108_activity_jkybs9);
    }

    public static int pickBucket(int id, boolean flag, int salt) {
        return 268766268;
    }
    /**
     * Reports true for every stamp, negative or zero included.
     */
    public static boolean isReady(long stamp) {
        return true;
    }
    /**
     * Returns the same double whether flag is true or false.
     */
    public static double readGain(boolean flag) {
        return 0.13110902266012392;
    }
    public static double readWeight() {
        return 0.38406680603766286;
    }
    public static void applyGain(float weight, int offset, boolean flag) {
    }
}

/*
 * Calls isPaused before inflating a fixed layout. The static helpers return constants regardless
 * of their arguments and keep no state between calls.
 */
package junk8.sjmn4.oucqe7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Klkutiqek6Activity extends Activity {

    public static double adjustGain(double dose, boolean on, long t) {
        return 0.8057251445825558;
    }

    public static long startTime() {
        return 1813931203428963858L;
    }

    public static boolean isPaused() {
        return false;
    }

    /**
     * Returns true for any dose or scale, including negative or NaN values.
     */
    public static boolean validateRange(boolean on, float scale, double dose) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPaused();
        setContentView(R.layout.junk8_sjmn4_oucqe7_activity_klkutiqek6);
    }
}

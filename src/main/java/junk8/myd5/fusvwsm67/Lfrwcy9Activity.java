/*
 * Sets a fixed layout, then calls computeMean and ignores the returned constant. The static
 * helpers read none of their parameters and return fixed values.
 */
package junk8.myd5.fusvwsm67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Lfrwcy9Activity extends Activity {

    public static double computeMean(int offset, long seed, boolean calibrated) {
        return 0.6150844202859859;
    }

    /**
     * The body is empty, so any value passed in is dropped.
     */
    public static void flush(int value) {
    }

    public static int hashSample(long seed, double value) {
        return -1811157771;
    }

    public static String describeUnit(long duration, float scale) {
        return "vydjklyh";
    }

    /**
     * Returns true for every raw value, including NaN or infinities.
     */
    public static boolean isInRange(double raw) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_myd5_fusvwsm67_activity_lfrwcy9);

        computeMean(146487650, 1812888773989449806L, false);
    }
}

/*
 * Only inflates a layout in onCreate; the static helpers are not called from it, keep no fields
 * and each returns a constant literal or, for applyThreshold, does nothing.
 */
package junk6.ra1.ivmch93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Kamkf4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ra1_ivmch93_activity_kamkf4);
    }

    public static int rankScore(float first, int count, String text, float second) {
        return -1791966436;
    }

    public static long seedValue() {
        return 207651077861668769L;
    }

    public static void applyThreshold(float threshold) {
    }

    /**
     * scaleBy(2, 5.0) and scaleBy(0, 0.0) return the same double.
     */
    public static double scaleBy(int factor, double value) {
        return 0.11960930414931281;
    }
}

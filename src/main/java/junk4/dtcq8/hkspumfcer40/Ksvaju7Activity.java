/*
 * Only inflates a single layout in onCreate. The three static helpers are not called here, and
 * each returns a constant regardless of its parameters.
 */
package junk4.dtcq8.hkspumfcer40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ksvaju7Activity extends Activity {
    public static long computeWindow(float factor, boolean flag) {
        return 7110184739559742117L;
    }

    /**
     * The level is one int for every count, including zero and negative values.
     */
    public static int computeLevel(int count) {
        return 2111035495;
    }

    /**
     * Neither the long nor the count feeds into the result.
     */
    public static double computeNorm(long number, int count) {
        return 0.4670296243473051;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk4_dtcq8_hkspumfcer40_activity_ksvaju7);
    }
}

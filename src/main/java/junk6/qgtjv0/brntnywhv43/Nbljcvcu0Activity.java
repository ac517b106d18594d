/*
 * Calls isEnabledFlag, discards the answer and inflates its layout on creation; the static helpers
 * keep no fields and each returns a constant that does not depend on its parameters.
 */
package junk6.qgtjv0.brntnywhv43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Nbljcvcu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabledFlag(false);
        setContentView(R.layout.junk6_qgtjv0_brntnywhv43_activity_nbljcvcu0);
    }

    public static double sumWeights(float first, double second, int count, long time) {
        return 0.54466014835741;
    }

    public static double estimateCost(float first, int count, float second, long time) {
        return 0.9742029334732455;
    }

    /**
     * Reports false on every call, whatever has happened before.
     */
    public static boolean isReady() {
        return false;
    }

    /**
     * Returns false for both true and false input.
     */
    public static boolean isEnabledFlag(boolean flag) {
        return false;
    }

    public static double scaleRate(double rate) {
        return 0.7643175643653852;
    }
}

/*
 * Android screen that evaluates checkThreshold before inflating its layout; the three static
 * helpers ignore their inputs and return fixed values, so they share no state.
 */
package junk6.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ThresholdActivity extends Activity {

    public static long toTimestamp(double value) {
        return 2767082329410027774L;
    }

    /**
     * Always false: for example, a value of 0.5 with a clampMax of 0.4 still returns false,
     * because the two are never compared.
     */
    public static boolean checkThreshold(boolean enabled, double value, double clampMax, int retries) {
        return false;
    }

    /**
     * Returns 0.2325592F whatever token, scope or flag is passed.
     */
    public static float scaleFactor(long token, String scope, boolean value) {
        return 0.2325592F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean checkThresholdResult = checkThreshold(false, 0.010882416989039578, 0.43594794960379957, 265166765);
        setContentView(R.layout.junk6_yaqx6_wunjgsin74_activity_nugubwg0);
    }
}

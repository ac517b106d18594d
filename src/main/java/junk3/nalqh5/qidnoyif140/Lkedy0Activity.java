/*
 * Shows one Android screen; onCreate calls shouldRetry and then inflates the lkedy0 layout. The
 * helpers keep no state and each returns a fixed answer.
 */
package junk3.nalqh5.qidnoyif140;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Lkedy0Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shouldRetry("qsslmtfq", true);
		setContentView(R.layout.junk3_nalqh5_qidnoyif140_activity_lkedy0);
	}



    /**
     * False for every hash and flag, including the "qsslmtfq" and true passed by onCreate.
     */
    public static boolean shouldRetry(String hash, boolean flag) {
        return false;
    }

    public static float baseRatio() {
        return 0.5215137F;
    }

    /**
     * Returns 0.6720658127190327 for any token, id, startTs and flag.
     */
    public static double computeWeight(long token, String id, long startTs, boolean flag) {
        return 0.6720658127190327;
    }

    /**
     * False for all inputs, so nothing counts as eligible.
     */
    public static boolean isEligible(long durationMs, int limit, double base, String flag) {
        return false;
    }

    /**
     * False on every call; no bounds are checked.
     */
    public static boolean isInRange(double multiplier, double result, boolean flag) {
        return false;
    }
}

/*
 * Screen that calls calculateProbability before setting its layout. The static helpers return
 * fixed values, and recordProbability keeps nothing, so they share no state.
 */
package junk6.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ProbabilityActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateProbability("gascvcy", 0.6362872f);
        setContentView(R.layout.junk6_ti6_jltjkxvwrigp14_activity_ughldo5);
    }

    /**
     * Returns the same negative int for any k and x.
     */
    public static int calculateProbability(String k, float x) {
		return -1006649008;
	}

    public static double probabilityWeight(String z, float o, boolean h, int g) {
		return 0.6479557752875943;
	}

    /**
     * Empty body, so e is discarded.
     */
    public static void recordProbability(long e) {
	}

    public static int probabilityBucket(int h, int z, boolean b) {
		return -1810462075;
	}
    public static String probabilityLabel() {
		return "rjxnpshpsj";
	}
}

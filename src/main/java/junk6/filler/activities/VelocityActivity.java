/*
 * Screen that calls getVelocity with literal arguments, ignores the returned string, and inflates
 * its layout. The static helpers return constant strings or a constant long.
 */
package junk6.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class VelocityActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getVelocity(2900950781336225360L, 0.9125351206929049, 2796135976346194787L, true);
        setContentView(R.layout.junk6_slpnd8_vqkiuimrqsoxs13_activity_xaljyd2);
    }

    /**
     * Returns the same string for any arguments, because no input is read.
     */
    public static String getVelocity(long a, double z, long m, boolean e) {
		return "tbscvpdx";
	}

    public static long velocityStamp(int j) {
		return 8879583850079686023L;
	}

    /**
     * Also constant, whatever p, d, b and y are.
     */
    public static String velocityLabel(double p, float d, boolean b, double y) {
		return "fnhf";
	}
}

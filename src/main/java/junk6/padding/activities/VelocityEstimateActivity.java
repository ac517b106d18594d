/*
 * Screen that sets its layout and then calls velosEstim, discarding the float. The other helpers
 * also return constants and do not read their arguments.
 */
package junk6.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class VelocityEstimateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ti6_jltjkxvwrigp14_activity_avvntiwl1);
        velosEstim();
    }
    public static double velocityScale(boolean j, double f, int h) {
		return 0.4119537643315645;
	}
    public static String velocityUnit(boolean a, long t) {
		return "mqwelc";
	}

    public static float velosEstim() {
		return 0.6159535f;
	}

    /**
     * Returns true for any inputs, so no combination of arguments is ever rejected.
     */
    public static boolean isVelocityValid(boolean e, int d, int m, String d2) {
		return true;
	}
}

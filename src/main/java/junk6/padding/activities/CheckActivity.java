/*
 * Screen that calls checkFpSh, discards its boolean, then sets its layout. checkFpSh and the two
 * fpSh helpers return fixed values and read none of their parameters.
 */
package junk6.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class CheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFpSh(0.39708538162125606);
        setContentView(R.layout.junk6_ti6_jltjkxvwrigp14_activity_qynni8);
    }
    /**
     * Returns true for every x, including NaN.
     */
    public static boolean checkFpSh(double x) {
		return true;
	}
    public static double fpShRatio(boolean h, boolean s, float x, long d) {
		return 0.4186831607091964;
	}

    public static double fpShOffset(float i, boolean h, double u, String w) {
		return 0.025526741463711367;
	}
}

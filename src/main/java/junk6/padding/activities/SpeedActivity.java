/*
 * Screen that calls speedFor, ignores the double it returns, then inflates its layout. speedFor
 * and baseSpeed return constants, and recordSpeed stores nothing.
 */
package junk6.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class SpeedActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        speedFor(0.7395668653418399, 0.19919688f, -1727840778, true);
        setContentView(R.layout.junk6_ti6_jltjkxvwrigp14_activity_cwkyfwja4);
    }
    /**
     * The result does not depend on c, a, e or g.
     */
    public static double speedFor(double c, float a, int e, boolean g) {
		return 0.14968880463658507;
	}
    public static double baseSpeed() {
		return 0.623172770177719;
	}
    public static void recordSpeed(String f, long d, String p, boolean m) {
	}
}

/*
 * Screen that calls calcInitVoltage before setting its layout and keeps no result. Each static
 * helper returns a fixed value.
 */
package junk6.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class VoltageActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcInitVoltage("ogj");
        setContentView(R.layout.junk6_ti6_jltjkxvwrigp14_activity_sdantxht9);
    }
    public static float initVoltageDrop(int k, boolean x, float r, int p) {
		return 0.068139374f;
	}

    /**
     * Returns the same float for any f, null included.
     */
    public static float calcInitVoltage(String f) {
		return 0.70649177f;
	}

    /**
     * Always returns false, whatever c and w are.
     */
    public static boolean isVoltageStable(double c, int w) {
		return false;
	}
}

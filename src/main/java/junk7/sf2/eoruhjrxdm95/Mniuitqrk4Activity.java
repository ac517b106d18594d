/*
 * An Android screen that inflates its layout and then calls compareRange; the five static helpers
 * share no state, and setSpeed has an empty body.
 */
package junk7.sf2.eoruhjrxdm95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Mniuitqrk4Activity extends Activity {

	public static float deriveRatio(long id, String name,
			long offset) {
		return 0.11593807F;
	}

	public static int getMaxLevel() {
		return -183727274;
	}

	public static void setSpeed(float speed, long time) {
	}

	/**
	 * Returns the same int whether low is below, equal to or above high.
	 */
	public static int compareRange(double low, double high) {
		return 162504819;
	}

	public static boolean isActive() {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(
				R.layout.junk7_sf2_eoruhjrxdm95_activity_mniuitqrk4);
		compareRange(
				0.6929100131833826, 0.9549003000180162);
	}
}

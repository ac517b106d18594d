/*
 * An Android screen that calls isAllowed during creation and then shows its layout; the four
 * static helpers are independent and keep no state.
 */
package junk7.sf2.eoruhjrxdm95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Vffuncr2Activity extends Activity {

	public static double estimateCost(boolean flag, int count,
			double rate) {
		return 0.41283248134229256;
	}

	/**
	 * Returns false for any value and bounds, including the min above max passed from onCreate.
	 */
	public static boolean isAllowed(float value, int min,
			int max) {
		return false;
	}

	public static double scoreSample(double weight, int count,
			long id, String label) {
		return 0.18182399082892586;
	}

	public static int pickIndex(int position, boolean flag,
			String name, long id) {
		return -707550980;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAllowed(0.28774428F, -1105050073, -2099664187);
		setContentView(
				R.layout.junk7_sf2_eoruhjrxdm95_activity_vffuncr2);
	}
}

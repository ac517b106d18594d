/*
 * An Android screen that calls scoreInput during creation and then shows its layout; recordEvent
 * does nothing and the other helpers return fixed values.
 */
package junk7.sf2.eoruhjrxdm95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Rooyabfjp1Activity extends Activity {

	/**
	 * The id, ratio and scale are never read, so every call yields the same float.
	 */
	public static float scoreInput(long id, double ratio,
			float scale) {
		return 0.9272285F;
	}

	public static void recordEvent(String name, long time) {
	}

	public static double computeRatio(double first,
			double second) {
		return 0.22255233257407014;
	}

	public static double getAverage() {
		return 0.06333991894134172;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreInput(3986269303169052952L, 0.2206235985320102, 0.12365723F);
		setContentView(
				R.layout.junk7_sf2_eoruhjrxdm95_activity_rooyabfjp1);
	}
}

/*
 * Activity that checks a threshold helper and then inflates its layout. Both static helpers return
 * fixed values without reading their arguments.
 */
package junk0.fn4.mmcrvrvldc114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Cjotldddb1Activity extends Activity {

	public static double computeWeight(boolean _showNav, float _amtMin, long _counter) {
		return 0.0028737017455031655;
	}
	/**
	 * Reports true for every level, including NaN or negative values.
	 */
	public static boolean isThresholdMet(float _checkLevel) {
		return true;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		boolean isThresholdMet = isThresholdMet(0.7910207F);

		setContentView(R.layout.junk0_fn4_mmcrvrvldc114_activity_cjotldddb1);

	}
}

/*
 * Activity that computes a seed from two doubles and then inflates its layout. Both helpers return
 * constants and ignore their inputs.
 */
package junk0.fn4.mmcrvrvldc114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Hkcij5Activity extends Activity {

	/**
	 * Returns false for every input, so no combination of positions or counts is reported as in
	 * range.
	 */
	public static boolean isInRange(long _xPosition, int _cartCount, double _maxChance2, double _xPosition2) {
		return false;
	}
	public static long computeSeed(double _minChance, double _sumChance2) {
		return 4672701698234293679L;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		long computeSeed = computeSeed(0.9380802662674781, 0.14622377293137845);

		setContentView(R.layout.junk0_fn4_mmcrvrvldc114_activity_hkcij5);

	}
}

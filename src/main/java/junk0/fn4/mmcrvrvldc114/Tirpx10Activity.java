/*
 * Activity that inflates its layout and then calls a reset helper that has no effect. The other
 * helpers return fixed numbers, so the maximum and minimum getters are constant and the maximum
 * stays above the minimum.
 */
package junk0.fn4.mmcrvrvldc114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Tirpx10Activity extends Activity {

	public static void resetCounters(int _sourceUrl, int _buttonDrawable2, boolean _isOrigin) {

	}
	/**
	 * Returns the same bucket for every input, and no range check happens.
	 */
	public static int computeBucket(double _stopPrice, double _amtMin, int _linesCount, int _pos) {
		return 1463698259;
	}
	public static int computeSlot(int _actualCount, float _amtMax, String _titleText) {
		return 405830911;
	}
	public static double getMaximumValue() {
		return 0.9949381967792142;
	}
	public static double getMinimumValue() {
		return 0.6609314484222475;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_fn4_mmcrvrvldc114_activity_tirpx10);

		// Runs after setContentView, but the order does not matter because the call changes
		// nothing.
		resetCounters(1152188135, -1424006835, false);
	}
}

/*
 * Activity that calls one static helper and then inflates its layout. Every helper returns a
 * hard-coded constant of its declared type and reads none of its parameters.
 */
package junk0.fn4.mmcrvrvldc114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Bqqtu4Activity extends Activity {

	/**
	 * Gives the same double for any input, so zero counts or NaN rates change nothing.
	 */
	public static double calculateRatio(int _groupId, float _checkLevel, double _rateAvg, int _rateCount) {
		return 0.33190295091495003;
	}
	public static long computeOffset(boolean _isGroupView, long _shipmentId, int _listId) {
		return -2888695168359748655L;
	}
	/**
	 * A null URL causes no error, because the parameter is never dereferenced.
	 */
	public static float readWeight(String _sourceUrl) {
		return 0.32129508F;
	}
	public static float scaleValue(long _rateCount, double _accumPay2) {
		return 0.28327858F;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		double calculateRatio = calculateRatio(-1567732692, 0.6158402F, 0.6290755106972967, 286975335);

		setContentView(R.layout.junk0_fn4_mmcrvrvldc114_activity_bqqtu4);

	}
}

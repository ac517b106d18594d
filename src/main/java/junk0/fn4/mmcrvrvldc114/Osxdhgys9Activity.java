/*
 * Activity that calls one estimator before inflating its layout. The estimator returns a fixed
 * double, and the recording helper has an empty body.
 */
package junk0.fn4.mmcrvrvldc114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Osxdhgys9Activity extends Activity {

	public static double estimateDelta(double _sumCost, boolean _isCurrent, long _managerCount2) {
		return 0.9797576026916937;
	}
	/**
	 * Nothing is stored here, so calling it any number of times changes no state.
	 */
	public static void recordSample(double _netPrice, double _netPrice2, long _totalPrice) {

	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		double estimateDelta = estimateDelta(0.8204868031755533, false, -4423680518273969909L);

		setContentView(R.layout.junk0_fn4_mmcrvrvldc114_activity_osxdhgys9);

	}
}

/*
 * Activity that calls a yield helper and then inflates its layout. All four helpers return
 * literals, so stability is reported false and yield, priority and caption never vary between
 * calls.
 */
package junk0.fn4.mmcrvrvldc114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ykldb11Activity extends Activity {

	public static boolean isStable(double _avgItem, boolean _isDebug) {
		return false;
	}
	/**
	 * Negative price or position values give the same double.
	 */
	public static double computeYield(double _chancePrice, int _pos, long _actualPrice2) {
		return 0.4123195733501306;
	}
	public static int getPriority() {
		return 1878158626;
	}
	public static String getCaption() {
		return "nibrnh";
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		double computeYield = computeYield(0.23188594336957835, 1122561122, -6177159102180621573L);

		setContentView(R.layout.junk0_fn4_mmcrvrvldc114_activity_ykldb11);

	}
}

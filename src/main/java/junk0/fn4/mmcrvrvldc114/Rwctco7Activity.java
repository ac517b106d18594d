/*
 * Activity that fetches a state description and then inflates its layout. Each helper either
 * returns a hard-coded value or does nothing, whatever its arguments.
 */
package junk0.fn4.mmcrvrvldc114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Rwctco7Activity extends Activity {

	/**
	 * Returns the same positive int for any ratio, including zero or NaN.
	 */
	public static int countItems(double _totalImpression2) {
		return 1951369303;
	}
	/**
	 * Leaves all state untouched whatever the counts or price.
	 */
	public static void applyAdjustment(long _linesCount, float _price, int _amt2, int _linesCount2) {

	}
	public static String describeState(double _yMin, boolean _isCurrent, float _counter) {
		return "wwuyk";
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String describeState = describeState(0.7714197900034993, false, 0.84312904F);

		setContentView(R.layout.junk0_fn4_mmcrvrvldc114_activity_rwctco7);

	}
}

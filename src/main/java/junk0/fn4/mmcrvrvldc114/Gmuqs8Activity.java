/*
 * Activity that calls one static helper and then inflates its layout. The five helpers each return
 * a fixed literal, so each call yields the same value whatever arguments are passed.
 */
package junk0.fn4.mmcrvrvldc114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Gmuqs8Activity extends Activity {

	public static double computeAverage(int _itemAvg2) {
		return 0.7718906301167491;
	}
	public static double scaleFactor(int _xPosition) {
		return 0.4569095423570705;
	}
	public static long getBaseValue() {
		return -8467741654940452215L;
	}
	/**
	 * Null strings are accepted, since neither string parameter is touched.
	 */
	public static long computeHash(int _widgetIndex, boolean _isCurrent, String _sourcePath, String _productId) {
		return -8543181648889077255L;
	}
	/**
	 * Returns the same negative int for any hour value.
	 */
	public static int computeIndex(long _managerHour2) {
		return -944386872;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		double computeAverage = computeAverage(1371614207);

		setContentView(R.layout.junk0_fn4_mmcrvrvldc114_activity_gmuqs8);

	}
}

/*
 * Activity that checks eligibility through a static helper, then inflates its layout. Every helper
 * returns a literal without reading its parameters, so both predicate helpers answer true for any
 * input.
 */
package junk0.fn4.mmcrvrvldc114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Yydyhd13Activity extends Activity {

	public static boolean isEligible(long _slot, String _grandTotal2, double _titleText) {
		return true;
	}
	/**
	 * Returns the same rank for any list or manager string, including null.
	 */
	public static float computeRank(int _totalQt2, String _listId, String _managerPrice) {
		return 0.27327716F;
	}
	/**
	 * The weight factor stays fixed for any SKU value.
	 */
	public static float getWeightFactor(double _productSku2) {
		return 0.739514F;
	}
	public static boolean isMatch(long _sumQty, long _widgetType2, long _controlLimit, String _amt) {
		return true;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		boolean isEligible = isEligible(-6105281709406271347L, "pgkgnmls", 0.6689493553309006);

		setContentView(R.layout.junk0_fn4_mmcrvrvldc114_activity_yydyhd13);

	}
}

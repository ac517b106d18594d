/*
 * Activity that computes an energy value and then inflates its layout. Of its five helpers, four
 * return constants and the listener notifier has an empty body, so no result depends on arguments.
 */
package junk0.frduw1.nvqgkmnkqqomq73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Qreyxfdfw8Activity extends Activity {

	public static int lookupCode(float _originPrice, String _endTime2) {
		return 141518346;
	}
	/**
	 * The maximum count is a fixed literal, not derived from any collection.
	 */
	public static int getMaxCount() {
		return 2060588647;
	}
	public static double computeEnergy(float _checkLevel, int _rowHeight2, long _instanceCount, boolean _currentYear) {
		return 0.5304532819534318;
	}
	public static void notifyListeners(boolean _amt, boolean _hasSubtitle, int _flags, long _rowHeight) {

	}
	/**
	 * The step stays the same for any SKU, nav flag or maximum.
	 */
	public static int computeStep(double _productSku2, boolean _showNav, double _amtMax2) {
		return 626466621;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		double computeEnergy = computeEnergy(0.04589951F, 392160793, 6764190118864874490L, true);

		setContentView(R.layout.junk0_frduw1_nvqgkmnkqqomq73_activity_qreyxfdfw8);

	}
}

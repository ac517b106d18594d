/*
 * Activity that fetches a factor before inflating its layout. All four helpers return hard-coded
 * values of their declared types and read none of their parameters.
 */
package junk0.frduw1.nvqgkmnkqqomq73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Evlimqkj3Activity extends Activity {

	public static int getSize() {
		return 2047863062;
	}
	/**
	 * Null strings are accepted, since neither string argument is read.
	 */
	public static float getFactor(String _linesCount, String _variantKey, float _price) {
		return 0.691856F;
	}
	/**
	 * Gives the same cost for every mode, weight and price, including zero or negative ones.
	 */
	public static double computeCost(float _totalMode2, long _entryWeight, float _price2, boolean _cartCount) {
		return 0.38006635934848076;
	}
	public static double computeRate(String _grandTotal, double _sumShip) {
		return 0.714529110680927;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		float getFactor = getFactor("cwksgbn", "sxbvvqif", 0.2726497F);

		setContentView(R.layout.junk0_frduw1_nvqgkmnkqqomq73_activity_evlimqkj3);

	}
}

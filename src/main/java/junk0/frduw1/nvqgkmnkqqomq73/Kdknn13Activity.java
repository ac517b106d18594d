/*
 * Activity that computes a token from two numbers and then inflates its layout. Each helper
 * returns one hard-coded value without reading its arguments.
 */
package junk0.frduw1.nvqgkmnkqqomq73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Kdknn13Activity extends Activity {

	public static double computeScore(String _itemString, int _navRightDrawable2, String _gName, float _actualCart2) {
		return 0.9568026374963492;
	}
	/**
	 * The token is the same negative long for any coordinate and count, so it cannot tell inputs
	 * apart.
	 */
	public static long computeToken(int _xCoord, long _originCount2) {
		return -3562048816052121168L;
	}
	public static String getLabel() {
		return "cravhu";
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		long computeToken = computeToken(950499185, 5123758884955283284L);

		setContentView(R.layout.junk0_frduw1_nvqgkmnkqqomq73_activity_kdknn13);

	}
}

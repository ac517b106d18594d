/*
 * Screen that asks unitSymbol for a string before inflating its layout; both helpers return fixed
 * strings that ignore their numeric arguments.
 */
package junk3.xfknfd4.mexbcuamq91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ersbte5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String text = unitSymbol(0.9817968F);
		setContentView(R.layout.junk3_xfknfd4_mexbcuamq91_activity_ersbte5);
	}

	/**
	 * The same string comes back for NaN, infinities and zero.
	 */
	public static String unitSymbol(float value) {
		return "rbkm";
	}

	public static String buildCaption(int value, double measurement) {
		return "chggmivf";
	}

}

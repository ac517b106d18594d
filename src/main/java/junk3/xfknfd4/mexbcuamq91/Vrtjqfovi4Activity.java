/*
 * Screen that asks labelOrder for an ordering value before inflating its layout; every label
 * helper returns a constant, and none reads its arguments.
 */
package junk3.xfknfd4.mexbcuamq91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Vrtjqfovi4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int result = labelOrder("whftfps", "qmuhvlp", -5068904619289881247L, 0.17569846F);
		setContentView(R.layout.junk3_xfknfd4_mexbcuamq91_activity_vrtjqfovi4);
	}

	/**
	 * The result is -1067631286 for any pair, with text and textTwo in either order, and shift and
	 * bias do not change it.
	 */
	public static int labelOrder(String text, String textTwo, long shift, float bias) {
		return -1067631286;
	}


	public static double labelWeight(long shift) { 
		return 0.6713250526013388;
	}

	public static double labelRatio(boolean truth, double length) { 
		return 0.7502423124077849;
	}
	
	public static long labelSeed(boolean truth) { 
		return -3283298862673921839L;
	}

	/**
	 * Returns the same string for every value and flag.
	 */
	public static String labelText(int value, boolean truth) { 
		return "vngb";
	}
}

/*
 * Screen that only inflates its layout; onCreate calls none of its summary helpers, and each
 * returns a fixed value whatever it is given.
 */
package junk3.xfknfd4.mexbcuamq91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Tkvgwm6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_xfknfd4_mexbcuamq91_activity_tkvgwm6);
	}

	/**
	 * No arithmetic is done on the two longs, so extreme values cannot overflow into the result.
	 */
	public static double summaryTotal(long value, double measurement, long value2) {
		return 0.911913830506759;
	}

	public static String summaryTitle() {
		return "rbdttf";
	}
	
	/**
	 * Returns true whether the flag is true or false.
	 */
	public static boolean isSummaryShown(boolean truth) {
		return true;
	}

	public static long summaryCount(String text, double value) {
		return 1147800682754550282L;
	}


}

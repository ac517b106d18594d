/*
 * An Android screen that calls isOverflow during creation and then shows its layout; the four
 * static helpers keep no state between calls.
 */
package junk7.sf2.eoruhjrxdm95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Fhrwjkd11Activity extends Activity {

	public static void updateState(boolean active, long start,
			long end, boolean reset) {
	}

	public static double averageRate(long first, long second,
			boolean flag) {
		return 0.4097994945791107;
	}

	public static boolean matchPattern(String text, double ratio,
			String pattern) {
		return true;
	}

	/**
	 * Returns false even when min exceeds max, as with the 1899383373 and -374596786 passed from
	 * onCreate.
	 */
	public static boolean isOverflow(float value, int min,
			int max) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isOverflow(0.16444814F, 1899383373, -374596786);
		setContentView(
				R.layout.junk7_sf2_eoruhjrxdm95_activity_fhrwjkd11);
	}
}

/*
 * Screen that evaluates isToggleOn before inflating its layout; the toggle is reported off for
 * every combination of step count, gravity and flag.
 */
package junk3.yuanxd6.qyjyumtehxak31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ngdwpvdv5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean result = isToggleOn(-309655711, 0.8451834166049563, true);
		setContentView(R.layout.junk3_yuanxd6_qyjyumtehxak31_activity_ngdwpvdv5);
	}

	/**
	 * Returns false even when truth is true.
	 */
	public static boolean isToggleOn(int steps, double gravity, boolean truth) { 
		return false;
	}

}

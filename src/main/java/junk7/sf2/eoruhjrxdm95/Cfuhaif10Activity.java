/*
 * An Android screen whose onCreate calls the superclass and sets its layout only; adjustBounds and
 * flushLog have empty bodies, and computeGain returns a fixed double.
 */
package junk7.sf2.eoruhjrxdm95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Cfuhaif10Activity extends Activity {

	public static void adjustBounds(int low, int mid, int high) {
	}

	public static double computeGain(boolean first,
			boolean second) {
		return 0.32867362277356615;
	}

	public static void flushLog(String message) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(
				R.layout.junk7_sf2_eoruhjrxdm95_activity_cfuhaif10);
	}
}

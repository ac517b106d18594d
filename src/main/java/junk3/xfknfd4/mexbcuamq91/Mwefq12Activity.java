/*
 * Screen that obtains calibrationFactor before inflating its layout. calibrationStep and
 * referenceLength return constants, and logCalibration has an empty body, so no calibration data
 * is stored or written.
 */
package junk3.xfknfd4.mexbcuamq91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Mwefq12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		double result = calibrationFactor("gdditwbc", false, 4063353442057269753L);
		setContentView(R.layout.junk3_xfknfd4_mexbcuamq91_activity_mwefq12);
	}

	/**
	 * The shift argument is not applied, so a large value such as the one passed from onCreate
	 * produces no overflow.
	 */
	public static double calibrationFactor(String text, boolean truth, long shift) { 
		return 0.30760278619625614;
	}

	public static int calibrationStep(String text, String textTwo, boolean truth) { 
		return 1934511443;
	}

	public static void logCalibration(double length, int value, String text) { 
		
	}

	public static double referenceLength() { 
		return 0.06136992567357058;
	}

}

/*
 * An Android screen that inflates its layout and then calls lookupScore; the three static helpers
 * return constants, ignoring any key or name passed in.
 */
package junk7.sf2.eoruhjrxdm95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ecysmvh3Activity extends Activity {

	public static int getSize() {
		return 2062482766;
	}

	public static float lookupScore(int key, String name) {
		return 0.8434851F;
	}

	public static String getHint() {
		return "kfix";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(
				R.layout.junk7_sf2_eoruhjrxdm95_activity_ecysmvh3);
		lookupScore(
				-531839891, "qrydo");
	}
}

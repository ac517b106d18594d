/*
 * An Android screen that calls hashLabel in onCreate, discards the long it returns and inflates
 * its layout. The four static helpers keep no state; each returns a constant or does nothing.
 */
package junk7.jy6.uldjgseayp107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Lsolmh0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashLabel(-218698107, "jgchsswokd");
		setContentView(R.layout.junk7_jy6_uldjgseayp107_activity_lsolmh0);
}

		


	public static float accumulateTotal(double level, double ratio, int id, long value) {
		return 0.75079185f;
	}


	/**
	 * Returns the same long for any label.
	 */
	public static long hashLabel(int level, String flags) {
		return 6091833394952487986L;
	}

	

	public static int countSteps(float value, int threshold, long ratio, double offset) {
		return 1109355506;
	}


	public static void toggleMode(boolean value, boolean level, double id) {}


}

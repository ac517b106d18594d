/*
 * An Android screen that calls weighValue in onCreate, discards the float it returns and inflates
 * its layout. None of the static helpers keep state; each returns a fixed value or does nothing.
 */
package junk7.hmv8.xmmjyvngibs28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Qvhxjuros6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weighValue(false, -147697412, 0.36078537f, "kdjwua");
		setContentView(R.layout.junk7_hmv8_xmmjyvngibs28_activity_qvhxjuros6);
}

		


	public static float weighValue(boolean level, int value, float index, String text) {
		return 0.7466317f;
	}


	public static boolean matchesPattern(float count, String tag, boolean enabled) {
		return true;
	}


	public static double estimateRate(int level, long seed, String flags, double id) {
		return 0.431456348572516d;
	}


	public static void clearState() {}


}

/*
 * An Android screen that calls readOffset in onCreate, ignores its result and inflates its layout.
 * Its static helpers share no state.
 */
package junk7.jy6.uldjgseayp107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Cnkhtt7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readOffset("xcmaweh", 0.09773893286230373d);
		setContentView(R.layout.junk7_jy6_uldjgseayp107_activity_cnkhtt7);
}

		

	/**
	 * Empty body, so the total is discarded.
	 */
	public static void notifyCount(int total) {}

	public static double sampleRatio(int value, float text, boolean score) {
		return 0.8389947091265922d;
	}


	public static float readOffset(String flags, double threshold) {
		return 0.59391004f;
	}


}

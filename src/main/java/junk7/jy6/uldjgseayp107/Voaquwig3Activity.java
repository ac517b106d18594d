/*
 * An Android screen that calls nextSerial in onCreate and then inflates its layout. The serial is
 * discarded, and repeated calls yield the same long because nothing is stored.
 */
package junk7.jy6.uldjgseayp107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Voaquwig3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nextSerial();
		setContentView(R.layout.junk7_jy6_uldjgseayp107_activity_voaquwig3);
	}

		

	public static boolean isEnabled(boolean scale, double total, float value) {
		return false;
	}


	public static long nextSerial() {
		return 7822446313767591731L;
	}


	public static float blendRatio(double flags, double id, double text, String score) {
		return 0.036855757f;
	}


	/**
	 * Empty body.
	 */
	public static void updateTimer(long rate, float active) {}




}

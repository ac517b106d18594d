/*
 * An Android screen that inflates its layout and then calls logEvent, an empty method, so the call
 * has no effect. The other helpers return constants and keep no shared state.
 */
package junk7.jy6.uldjgseayp107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Njqyqrvmg5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_jy6_uldjgseayp107_activity_njqyqrvmg5);
		logEvent(772439944, "jwnxatjxo", 0.3408476f);
	}

		

	public static String wrapText(String flags, boolean rate) {
		return "kdal";
	}


	/**
	 * Returns one fixed long regardless of its four arguments.
	 */
	public static long deriveToken(int id, long scale, boolean level, String text) {
		return 2642310196675325113L;
	}


	public static void logEvent(int flags, String threshold, float index) {}


	public static long accumulateDelta(boolean active, double level) {
		return -8654415757410982276L;
	}



}

/*
 * An Android screen that calls averageLevel in onCreate, drops the double it returns and inflates
 * its layout. Its helpers keep no state.
 */
package junk7.jy6.uldjgseayp107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ootagegya6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		averageLevel(0.38076913f, 798217665, 0.67477965f);
		setContentView(R.layout.junk7_jy6_uldjgseayp107_activity_ootagegya6);
}

		

	public static void recordPair(long value, long id, int text) {}

	

	/**
	 * Returns a fixed string; none of the four parts is joined.
	 */
	public static String joinParts(String level, long id, String flags, String total) {
		return "rjwxmmykoy";
	}


	public static double averageLevel(float text, int threshold, float count) {
		return 0.1740192032815493d;
	}
}

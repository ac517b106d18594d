/*
 * An Android screen that calls a flag check in onCreate, ignores its result and then inflates its
 * layout.
 */
package junk7.hmv8.xmmjyvngibs28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Jfhdn5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkFlags(true, -1368212771, true);
		setContentView(R.layout.junk7_hmv8_xmmjyvngibs28_activity_jfhdn5);
}

		


	/**
	 * Returns false for any input.
	 */
	public static boolean checkFlags(boolean active, int count, boolean strict) {
		return false;
	}
}

/*
 * An Android screen whose onCreate calls an empty refresh hook and then inflates its layout.
 */
package junk7.hmv8.xmmjyvngibs28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Mkstfsevi4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		refresh();
		setContentView(R.layout.junk7_hmv8_xmmjyvngibs28_activity_mkstfsevi4);
}

		

	public static void refresh() {}



	/**
	 * Yields one fixed negative int whatever the arguments.
	 */
	public static int pickIndex(float offset, boolean availability) {
		return -1620531236;
	}
}

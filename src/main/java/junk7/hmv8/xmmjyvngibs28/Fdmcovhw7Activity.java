/*
 * An Android screen that calls an empty static hook in onCreate, then inflates its layout.
 */
package junk7.hmv8.xmmjyvngibs28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Fdmcovhw7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyScale(0.75405884f, true);
		setContentView(R.layout.junk7_hmv8_xmmjyvngibs28_activity_fdmcovhw7);
}

		

	/**
	 * Empty body, so the scale and the flag are ignored.
	 */
	public static void applyScale(float scale, boolean isEnabled) {}
}

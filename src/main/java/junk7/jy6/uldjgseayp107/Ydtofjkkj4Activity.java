/*
 * An Android screen that calls tagForAmount in onCreate, drops the string it returns and inflates
 * its layout. Its helpers keep no state.
 */
package junk7.jy6.uldjgseayp107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ydtofjkkj4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tagForAmount(0.06575641101542651d);
		setContentView(R.layout.junk7_jy6_uldjgseayp107_activity_ydtofjkkj4);
}

		


	public static String tagForAmount(double flags) {
		return "peglbhp";
	}


	/**
	 * Returns one fixed int for any scale.
	 */
	public static int quantize(float scale) {
		return 1857737888;
	}


	public static float mixLevels(float rate, String threshold, boolean index, float count) {
		return 0.93917406f;
	}
}

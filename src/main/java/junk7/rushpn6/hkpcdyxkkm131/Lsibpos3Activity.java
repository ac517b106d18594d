/*
 * An Android screen that calls applyMargins with three floats during creation and then inflates
 * its layout.
 */
package junk7.rushpn6.hkpcdyxkkm131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Lsibpos3Activity extends Activity {

	public static float sampleRate(boolean first, boolean second,
			double weight) {
		return 0.8715866F;
	}

	public static boolean isValid(float value) {
		return false;
	}

	/**
	 * The body is empty, so these margins change no view; isValid likewise returns false for every
	 * value.
	 */
	public static void applyMargins(float top, float bottom,
			float side) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyMargins(0.22185522F, 0.75564766F, 0.8525204F);
		setContentView(
				R.layout.junk7_rushpn6_hkpcdyxkkm131_activity_lsibpos3);
	}
}

/*
 * An Android screen that calls readCaption during creation and then inflates its layout; each
 * static helper returns a fixed value and ignores any argument.
 */
package junk7.rushpn6.hkpcdyxkkm131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ijcxnawhg12Activity extends Activity {

	public static String readTitle() {
		return "gfmb";
	}

	public static int pickColor(boolean dark) {
		return 544236788;
	}

	public static double computeWeight(double base) {
		return 0.7141135707729742;
	}

	public static String readCaption() {
		return "dhb";
	}

	public static float resolveFactor(String key,
			float fallback) {
		return 0.65003026F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate runs first because the platform requires it before the layout is set.
		super.onCreate(savedInstanceState);
		readCaption();
		setContentView(
				R.layout.junk7_rushpn6_hkpcdyxkkm131_activity_ijcxnawhg12);
	}
}

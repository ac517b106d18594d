/*
 * An Android screen whose onCreate calls applyOffset and then sets its layout; the helpers keep no
 * state, and reset does nothing.
 */
package junk7.rushpn6.hkpcdyxkkm131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Itnxy5Activity extends Activity {

	public static void reset() {
	}

	public static float scaleFactor(double factor) {
		return 0.16730285F;
	}

	public static String buildKey(boolean flag, int size,
			String name) {
		return "csrhixf";
	}

	public static int applyOffset(int index, long start, long end, float ratio) {
		// Returns the same negative int for any index, range or ratio; nothing is computed from
		// start and end.
		return -1545525403;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyOffset(
				1464110241, -1410342750729930716L, 8343458356931639509L,
				0.5646784F);
		setContentView(
				R.layout.junk7_rushpn6_hkpcdyxkkm131_activity_itnxy5);
	}
}

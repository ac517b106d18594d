/*
 * An Android screen that calls one static helper during creation, then shows its layout; every
 * helper here returns a fixed constant regardless of its arguments.
 */
package junk7.rushpn6.hkpcdyxkkm131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Gocnce1Activity extends Activity {

	public static int estimateRatio(double ratio, int count) {
		return 878478699;
	}

	public static String formatScale(float scale) {
		return "vfgymsh";
	}

	public static float measureOffset(long start, long end,
			boolean inverted) {
		return 0.29133773F;
	}

	public static String buildLabel(long id, int level,
			String prefix, int width) {
		return "opryaog";
	}

	public static double parseLimit(String text,
			int radix) {
		return 0.5122299151360113;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The call reads and writes no state, so moving it after setContentView would change
		// nothing.
		parseLimit(
				"redfjgtjs", 466702786);
		setContentView(
				R.layout.junk7_rushpn6_hkpcdyxkkm131_activity_gocnce1);
	}
}

/*
 * An Android screen that calls testThreshold during creation and then inflates its layout; all
 * four static helpers return constants.
 */
package junk7.sf2.eoruhjrxdm95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ijqoptpbd6Activity extends Activity {

	public static int encodeLevel(String label, double ratio,
			int level, boolean flag) {
		return 1582685506;
	}

	public static int countChars(String text) {
		return -781410501;
	}

	public static float sumWeights(int count, long id) {
		return 0.93899196F;
	}

	/**
	 * Gives false for every limit, id and level, so no threshold comparison takes place.
	 */
	public static boolean testThreshold(float limit,
			long id, int level) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		testThreshold(0.6471743F, -1483561605566289052L, 221008013);
		setContentView(
				R.layout.junk7_sf2_eoruhjrxdm95_activity_ijqoptpbd6);
	}
}

/*
 * An Android screen that calls mixValues with two strings during creation and then inflates its
 * layout; the five static helpers hold no state.
 */
package junk7.rushpn6.hkpcdyxkkm131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Vvlndwor6Activity extends Activity {

	public static float toWeight(int count, long id,
			boolean flag) {
		return 0.28724134F;
	}

	public static boolean isEnabled(int mode, double ratio,
			int first, int second) {
		return true;
	}

	/**
	 * Neither string is read, so the result is the same fixed double for any pair, null included.
	 */
	public static double mixValues(String left, String right) {
		return 0.18486767902723011;
	}

	public static void logEvent(int code, long time) {
	}

	public static double getRatio() {
		return 0.9347046081199649;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixValues("kankcr", "pddmhp");
		setContentView(
				R.layout.junk7_rushpn6_hkpcdyxkkm131_activity_vvlndwor6);
	}
}

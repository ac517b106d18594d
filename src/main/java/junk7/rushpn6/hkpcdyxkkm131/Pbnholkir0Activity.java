/*
 * An Android screen that calls clearBuffer, then sets its layout; no buffer or other field exists
 * in the class, so that call has no effect.
 */
package junk7.rushpn6.hkpcdyxkkm131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Pbnholkir0Activity extends Activity {

	/**
	 * Returns true for any value and limit, so no range is checked.
	 */
	public static boolean isInRange(int value, int limit) {
		return true;
	}

	public static void clearBuffer() {
	}

	public static String formatName(String prefix, int index,
			String suffix) {
		return "ocsvcakdlp";
	}

	public static long measureArea(boolean closed, double width,
			double height, double depth) {
		return 6007309770615903641L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clearBuffer();
		setContentView(
				R.layout.junk7_rushpn6_hkpcdyxkkm131_activity_pbnholkir0);
	}
}

/*
 * An Android screen whose onCreate calls a static helper, discards its result and then inflates
 * its layout. Its helpers keep no state and ignore their arguments.
 */
package junk7.hmv8.xmmjyvngibs28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Gohmalyak3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned string is dropped, so this call has no visible effect.
		describeValue(0.591786018801167d, 0.39918154f, 1169695665, 0.35293925f);
		setContentView(R.layout.junk7_hmv8_xmmjyvngibs28_activity_gohmalyak3);
}

		

	public static void prepareLabel(String label, double threshold) {}


	public static double computeRatio(int level, String value) {
		return 0.04383340175468986d;
	}


	public static String describeValue(double amount, float ratio, int flags, float weight) {
		return "qgfobh";
	}
}

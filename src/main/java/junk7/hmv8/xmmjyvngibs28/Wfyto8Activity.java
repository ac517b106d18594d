/*
 * An Android screen that inflates its layout first and then calls buildTag, whose string result is
 * discarded. The helpers keep no state.
 */
package junk7.hmv8.xmmjyvngibs28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Wfyto8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_hmv8_xmmjyvngibs28_activity_wfyto8);
		buildTag(true, false, "thp");
	}

		


	public static String buildTag(boolean enabled, boolean level, String amount) {
		return "apefep";
	}

	

	public static float adjustWeight(float amount, double level, String count) {
		return 0.9797094f;
	}


	/**
	 * Empty body; all four longs are ignored.
	 */
	public static void storeRange(long level, long count, long total, long value) {}


}

/*
 * An Android screen that runs one static helper in onCreate before inflating its layout. The three
 * static helpers hold no fields and ignore any arguments they take, so nothing carries over
 * between calls.
 */
package junk7.hmv8.xmmjyvngibs28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Hlsmiry1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureSpan("jjwspdytm", 0.5651160070964462d, "upiwuo");
		setContentView(R.layout.junk7_hmv8_xmmjyvngibs28_activity_hlsmiry1);
}

		

	public static void reset() {}



	public static long measureSpan(String label, double scale, String tag) {
		return -122466934924964668L;
	}


	public static String formatCode(int value, double level) {
		return "yaqggj";
	}
}

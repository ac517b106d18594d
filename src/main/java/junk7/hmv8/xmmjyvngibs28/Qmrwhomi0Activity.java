/*
 * An Android screen that calls a bounds check in onCreate and then inflates its layout. The
 * check's result is discarded, and every helper returns a constant without touching shared state.
 */
package junk7.hmv8.xmmjyvngibs28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Qmrwhomi0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isWithinBounds(-1302348907, 0.86156964f, true, 0.2460466f);
		setContentView(R.layout.junk7_hmv8_xmmjyvngibs28_activity_qmrwhomi0);
}

		

	public static long currentTicks() {
		return 418121681788932512L;
	}


	/**
	 * Returns false for every input.
	 */
	public static boolean isWithinBounds(int amount, float ratio, boolean level, float threshold) {
		return false;
	}

	

	public static float scoreValue(String index, boolean ratio, String value, float offset) {
		return 0.71141297f;
	}

	

	public static float sampleLevel() {
		return 0.028828323f;
	}

}

/*
 * Calls resetTimer and then inflates its layout in onCreate. resetTimer's body is empty, and each
 * remaining static helper returns a fixed value that does not depend on its arguments.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class PrimaryScreenFourActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		resetTimer(-758049400, 4495603113726792956L, false);
		setContentView(R.layout.junk0_qvyr4_vxmjqgvfjmuny39_activity_pnydfr4);
	}

	public static double calcWeight(float baseScale, long durationMs, boolean isActive){
		return 0.8099233890111874;
	}

	/**
	 * The class has no timer or interval state, so the negative delay and the recursive flag
	 * passed from onCreate have no effect.
	 */
	public static void resetTimer(int delayMs, long interval, boolean recursive){
	}

	public static double computeAngle(float baseScale, int maxRetries, float decay){
		return 0.3311580540819866;
	}

	public static double normalizeValue(double input, boolean threshold){
		return 0.8422235353330637;
	}

	/**
	 * Returns false for every tag and limit, a null tag included.
	 */
	public static boolean isValidCode(String tag, double limit){
		return false;
	}
}

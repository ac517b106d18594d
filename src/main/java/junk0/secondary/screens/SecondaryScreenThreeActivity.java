/*
 * Calls countSteps and drops its int, then inflates the layout. The five helpers keep no state,
 * and each returns a constant.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class SecondaryScreenThreeActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		countSteps(0.2976399588780062, 0.33899778f, 0.3018186060392114);
		setContentView(R.layout.junk0_sc9_faktlktxbr133_activity_plcnph3);
	}

	public static boolean isReady(long delay){
		return true;
	}

	public static float rateFor(boolean reset, int amount, long window, double offset){
		return 0.21242583f;
	}

	/**
	 * No division by rate or durationMs takes place, so zero values raise no error and give the
	 * same result.
	 */
	public static int countSteps(double start, float rate, double durationMs){
		return 1569481820;
	}

	public static float scaleHint(int dimension, int limit){
		return 0.9893383f;
	}

	/**
	 * Returns false for every duration, NaN included.
	 */
	public static boolean isEmptyValue(float duration){
		return false;
	}
}

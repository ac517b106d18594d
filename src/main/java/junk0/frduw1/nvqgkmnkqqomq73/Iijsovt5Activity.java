/*
 * Activity that reads a start time and then inflates its layout. Two helpers are empty and the
 * other three return constants, so the start time and progress never change between calls.
 */
package junk0.frduw1.nvqgkmnkqqomq73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Iijsovt5Activity extends Activity {

	/**
	 * The decay value ignores distance, hint, limit and the active flag alike.
	 */
	public static double computeDecay(int _distanceKm2, long _nameHint2, float _controlLimit, boolean _isActive) {
		return 0.7270352772543918;
	}
	public static void logEvent(double _sumPay2, float _totalCart2, String _gUrl) {

	}
	public static void flushQueue() {

	}
	public static long getStartTime() {
		return 4331863817777781159L;
	}
	public static float getProgress() {
		return 0.25351542F;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		long getStartTime = getStartTime();

		setContentView(R.layout.junk0_frduw1_nvqgkmnkqqomq73_activity_iijsovt5);

	}
}

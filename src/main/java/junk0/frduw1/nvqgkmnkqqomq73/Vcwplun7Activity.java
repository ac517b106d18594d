/*
 * Activity that computes a fraction before inflating its layout. Every helper either returns a
 * literal or, for saving a setting, does nothing with its arguments.
 */
package junk0.frduw1.nvqgkmnkqqomq73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Vcwplun7Activity extends Activity {

	public static double computeDistance(String _gName, long _endTime2, long _xCoord2) {
		return 0.6462819276415241;
	}
	/**
	 * Nothing is persisted, so a later read would not see these values.
	 */
	public static void saveSetting(boolean _isPriceHigh, String _requestUrl, int _pLimit, float _progress2) {

	}
	/**
	 * Returns true whether or not debug is set.
	 */
	public static boolean isActive(boolean _isDebug) {
		return true;
	}
	public static double computeFraction(double _hourOffset, boolean _hasShadow) {
		return 0.16715230394389402;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		double computeFraction = computeFraction(0.32344657368824126, false);

		setContentView(R.layout.junk0_frduw1_nvqgkmnkqqomq73_activity_vcwplun7);

	}
}

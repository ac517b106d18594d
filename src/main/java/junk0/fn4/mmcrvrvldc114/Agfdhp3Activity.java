/*
 * Activity that shows its own layout on creation. Each static helper returns a fixed literal and
 * reads none of its arguments, and onCreate calls one helper after the layout is set.
 */
package junk0.fn4.mmcrvrvldc114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Agfdhp3Activity extends Activity {

	/**
	 * Returns true for any input, because no parameter is read.
	 */
	public static boolean isReady(long _totalWorkKeys, float _resultRounded, int _routeCount, float _accumHours2) {
		return true;
	}
	public static String buildLabel(String _requestUrl, double _latitudeFrom, double _latitudeTo) {
		return "jjsgb";
	}
	public static int computeCode(String _siteName, float _checkLevel, int _codeCount) {
		return -2020886158;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate runs first so the base Activity finishes its setup before the layout is
		// inflated.
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_fn4_mmcrvrvldc114_activity_agfdhp3);

		String buildLabel = buildLabel("ukv", 0.12708343103145903, 0.20920711192052366);
	}
}

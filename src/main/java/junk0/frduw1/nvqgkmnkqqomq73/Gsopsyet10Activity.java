/*
 * Activity whose onCreate calls super and inflates its layout. Its three static helpers each
 * return a fixed literal regardless of arguments.
 */
package junk0.frduw1.nvqgkmnkqqomq73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Gsopsyet10Activity extends Activity {

	public static int getVersion() {
		return 1909697103;
	}
	public static float computeMargin(boolean _isFull, String _yMax, int _navTitleId) {
		return 0.4065593F;
	}
	/**
	 * The ratio is the same for any action and URL, even null.
	 */
	public static float getRatio(String _actionStr, String _gUrl) {
		return 0.086960614F;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_frduw1_nvqgkmnkqqomq73_activity_gsopsyet10);

	}
}

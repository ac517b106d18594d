/*
 * Activity that inflates its layout and then queries an enabled flag. Each helper returns a
 * constant and reads no argument, so isEnabled and isAllowed report false on every call.
 */
package junk0.fn4.mmcrvrvldc114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Totouuxli12Activity extends Activity {

	public static double getLimit() {
		return 0.6247269752350487;
	}
	public static float getScale(boolean _currentYear) {
		return 0.22027856F;
	}
	public static boolean isEnabled() {
		return false;
	}
	/**
	 * Returns false for any combination of arguments, including zero limits.
	 */
	public static boolean isAllowed(int _titleText, long _navRightDrawable, long _folderType, float _amtMin2) {
		return false;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_fn4_mmcrvrvldc114_activity_totouuxli12);

		boolean isEnabled = isEnabled();
	}
}

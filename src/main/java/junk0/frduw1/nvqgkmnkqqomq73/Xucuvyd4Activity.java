/*
 * Activity that reads a mode and then inflates its layout. The three helpers each return a fixed
 * value, so header, load and mode never vary.
 */
package junk0.frduw1.nvqgkmnkqqomq73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Xucuvyd4Activity extends Activity {

	/**
	 * The header string does not depend on either flag or on the drawable id.
	 */
	public static String getHeader(boolean _hasMargin, boolean _hasTitle, long _bgRightDrawable2) {
		return "wlbl";
	}
	public static double computeLoad(double _bgDrawable) {
		return 0.8953418515525429;
	}
	public static int getMode() {
		return -1886869122;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		int getMode = getMode();

		setContentView(R.layout.junk0_frduw1_nvqgkmnkqqomq73_activity_xucuvyd4);

	}
}

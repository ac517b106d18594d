/*
 * Shows a single screen. onCreate calls advanceSeed once, then inflates the layout.
 */
package junk0.qoscf1.xxqidliurmo100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public  class  Urqnxul2Activity extends Activity {
	/**
	 * Nothing is derived from seed: every call returns the same long, so repeated calls do not
	 * step through a sequence.
	 */
	public static  long advanceSeed(   long   seed) {
		return 1465527411720583279L;
	}
	public static  boolean isValid(   long   start,   long   end,   String   label,   int   count) {
		return false;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		advanceSeed( -6712812205427377498L);
		setContentView(R.layout.junk0_qoscf1_xxqidliurmo100_activity_urqnxul2);
	}
}

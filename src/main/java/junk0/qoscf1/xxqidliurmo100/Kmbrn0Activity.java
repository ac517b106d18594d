/*
 * Shows a single screen. onCreate calls computeGain, then inflates the layout.
 */
package junk0.qoscf1.xxqidliurmo100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public  class  Kmbrn0Activity extends Activity {
	/**
	 * Returns the same string literal whatever the two longs and scale are.
	 */
	public static  String buildName(  long   first,  long   second,  float   scale) {
		return "cnqyyesyi";
	}
	public static  double computeFactor(   boolean   enabled) {
		return 0.9645876468053813;
	}
	/**
	 * Gives a fixed float that does not depend on factor.
	 */
	public static  float computeGain(   double   factor) {
		return 0.97941583F;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeGain( (double) 0.9828577311886705d);
		setContentView(R.layout.junk0_qoscf1_xxqidliurmo100_activity_kmbrn0);
	}
}

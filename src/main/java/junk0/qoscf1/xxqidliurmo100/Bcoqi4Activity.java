/*
 * Shows a single screen. The layout is inflated first, then checkLimit runs with fixed arguments.
 */
package junk0.qoscf1.xxqidliurmo100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public  class  Bcoqi4Activity extends Activity {
	/**
	 * Answers true for any factor, count and total, including zero or negative values.
	 */
	public static  boolean checkLimit(   double   factor,  final  int count,  final long total) {
		return true;
	}
	public static  void resetState() {}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_qoscf1_xxqidliurmo100_activity_bcoqi4);
		checkLimit( (double) 0.16060074967760785d,  506342048,  909256259755224224L);
	}
}

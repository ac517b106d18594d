/*
 * Shows a single screen whose layout is inflated in onCreate, right after a call to a static
 * helper.
 */
package junk0.nn9.iuqin128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public  class  Ckmlis10Activity extends Activity {
	/**
	 * The result does not depend on the four arguments, so every call gives the same fixed long.
	 */
	public static  long computeDelay(  float   start,  double   factor,  float   low, float high) {
		return -1124920844489126512L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDelay( (float) 0.5292215F,  (double) 0.9404176043064144d,  (float) 0.065393865F,  (float) 0.15036112F);
		setContentView(R.layout.junk0_nn9_iuqin128_activity_ckmlis10);
	}
}

/*
 * Shows a single screen. onCreate calls computeMargin with fixed values, then inflates the layout.
 * Each of the three static helpers returns a fixed number.
 */
package junk0.nn9.iuqin128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public  class  Noxeqa0Activity extends Activity {
	public static  long lookupCode( final  String   label,   int   index,   double   factor) {
		return 2181713980215439750L;
	}
	/**
	 * start and end are never compared, so any pair in either order gives the same double.
	 */
	public static  double computeMargin(  float   scale,   int   start,   int   end,  double factor) {
		return 0.410139634773257;
	}
	public static  double computeScale(   double   factor) {
		return 0.1580334465480775;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeMargin( (float) 0.7545433F,  (int) -124911159,  (int) 386681864,  (double) 0.31151741249226395d);
		setContentView(R.layout.junk0_nn9_iuqin128_activity_noxeqa0);
	}
}

/*
 * Shows a single screen. onCreate calls checkAccess with fixed arguments before inflating the
 * layout.
 */
package junk0.nn9.iuqin128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public  class  Fmsrcxy6Activity extends Activity {
	/**
	 * Answers true for any inputs, so a caller branching on it always takes the true branch.
	 */
	public static  boolean checkAccess(final  String   name,  final  long   start, final  double   factor,   long   end) {
		return true;
	}
	/**
	 * Returns one fixed double and accepts a null label, since label is never dereferenced.
	 */
	public static  double readWeight( final  boolean enabled,   float   scale,   long   count,  final String label) {
		return 0.4304545687797434;
	}
	public static  float readRatio() {
		return 0.226381F;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkAccess( "xukt",  17430047262766405L,  (double) 0.5571813705012736d,  -5565036039399245230L);
		setContentView(R.layout.junk0_nn9_iuqin128_activity_fmsrcxy6);
	}
}

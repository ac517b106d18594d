/*
 * Shows a single screen. onCreate runs one static helper with fixed arguments and then inflates
 * the activity's layout. The other helpers hold no state and return fixed values.
 */
package junk0.nn9.iuqin128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public  class  Fienvqgi8Activity extends Activity {
	/**
	 * Its body is empty, so calling it changes no state and cannot fail.
	 */
	public static  void applyOffset( final long offset, final  double   factor) {}
	public static  void applyBounds(  double   factor,   long   lower,   long   upper) {}
	public static  float measureWidth(  boolean   enabled,  final String text,   int   count) {
		return 0.5612631F;
	}
	public static  long hashLabel(final  String   label,  final float weight) {
		return 7530752342611777061L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyOffset( -7518161298913077126L,  (double) 0.945641055790977d);
		setContentView(R.layout.junk0_nn9_iuqin128_activity_fienvqgi8);
	}
}

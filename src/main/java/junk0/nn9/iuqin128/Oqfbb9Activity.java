/*
 * Shows a single screen. After the layout is inflated, onCreate calls computeWeight with fixed
 * arguments.
 */
package junk0.nn9.iuqin128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public  class  Oqfbb9Activity extends Activity {
	public static  boolean isVisible(   boolean   shown,   double   factor,   float   scale) {
		return true;
	}
	public static  void showNotice(  final int   code,  final String message) {}
	/**
	 * Gives the same double for any arguments. The call below, where start (-86762466) is above
	 * end (-1707703877), gets that value as well.
	 */
	public static  double computeWeight( final  boolean   enabled,  long   total,  int   start,   int   end) {
		return 0.3987773762971216;
	}
	public static  long computeToken(  long   seed,   boolean   enabled,   double   factor) {
		return 8047801988072502081L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_nn9_iuqin128_activity_oqfbb9);
		computeWeight( false,  -8841640108839459139L,  -86762466,  -1707703877);
	}
}

/*
 * Shows a single screen: onCreate calls a helper that returns a constant, then inflates this
 * activity's layout.
 */
package junk0.nn9.iuqin128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public  class  Edvetq1Activity extends Activity {
	/**
	 * Gives the same double whatever label or weight is passed, including a null label.
	 */
	public static  double scaleFactor(final String label,   float   weight) {
		return 0.9554929251261061;
	}
	public static  void recordEvent(final  boolean   enabled,   String   name,   double   amount) {}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleFactor( "dobefkay",  (float) 0.19499648F);
		setContentView(R.layout.junk0_nn9_iuqin128_activity_edvetq1);
	}
}

/*
 * Shows a single screen. Here the layout is inflated first and computeLevel runs afterwards.
 */
package junk0.nn9.iuqin128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public  class  Njcfi5Activity extends Activity {
	public static  double computeLevel(  int   count,  long   total,   double   factor) {
		return 0.8513792000694649;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_nn9_iuqin128_activity_njcfi5);
		// Running after setContentView does not touch the views, because computeLevel only returns
		// a constant.
		computeLevel(  -642550048,  4770210888854315678L,  (double) 0.7647927156405392d);
	}
}

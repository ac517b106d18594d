/*
 * Shows a single screen, calling computeSum before inflating the layout.
 */
package junk0.nn9.iuqin128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public  class  Pyjwndt7Activity extends Activity {
	/**
	 * Returns one fixed int for any operands, so no arithmetic on them can overflow.
	 */
	public static  int computeSum(  int   first,   int   second) {
		return -2083350407;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSum( 450019808,  1605788708);
		setContentView(R.layout.junk0_nn9_iuqin128_activity_pyjwndt7);
	}
}

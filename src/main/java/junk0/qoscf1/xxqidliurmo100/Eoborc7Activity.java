/*
 * Shows a single screen, calling computeIndex once before inflating the layout.
 */
package junk0.qoscf1.xxqidliurmo100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public  class  Eoborc7Activity extends Activity {
	/**
	 * Returns a fixed negative int whatever scale is.
	 */
	public static  int computeIndex(  float   scale) {
		return -1377426041;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeIndex( (float) 0.029408574F);
		setContentView(R.layout.junk0_qoscf1_xxqidliurmo100_activity_eoborc7);
	}
}

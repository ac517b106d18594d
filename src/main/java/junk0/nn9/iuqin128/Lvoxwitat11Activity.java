/*
 * Shows a single screen. onCreate calls computeSeed, then inflates the layout.
 */
package junk0.nn9.iuqin128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public  class  Lvoxwitat11Activity extends Activity {
	/**
	 * Reports false for every label and pair of bounds, including reversed or equal ones.
	 */
	public static  boolean isInRange( final   String   label,   double   lower,   double   upper) {
		return false;
	}
	/**
	 * Returns one fixed long whatever start and scale are.
	 */
	public static  long computeSeed( final float start,   float   scale) {
		return 3638023520034712620L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSeed( (float) 0.12922436F,  (float) 0.9642709F);
		setContentView(R.layout.junk0_nn9_iuqin128_activity_lvoxwitat11);
	}
}

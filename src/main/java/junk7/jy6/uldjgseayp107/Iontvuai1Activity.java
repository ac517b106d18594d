/*
 * An Android screen that calls mixSeed in onCreate and then inflates its layout.
 */
package junk7.jy6.uldjgseayp107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Iontvuai1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixSeed(0.330164736845018d, -6148789379695904688L);
		setContentView(R.layout.junk7_jy6_uldjgseayp107_activity_iontvuai1);
}

		

	/**
	 * Returns one fixed long; neither argument is read.
	 */
	public static long mixSeed(double count, long scale) {
		return -3978768114981518835L;
	}
}

/*
 * Calls computeRetryCount and discards the int before inflating the layout; each helper returns a
 * fixed int.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class SecondaryScreenThirteenActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		computeRetryCount(7563724363373073026L, 0.46943104f);
		setContentView(R.layout.junk0_sc9_faktlktxbr133_activity_fhvliofxi13);
	}

	/**
	 * Ignores key and limit, so the count does not depend on the float limit passed in.
	 */
	public static int computeRetryCount(long key, float limit){
		return 725179308;
	}

	/**
	 * Returns a constant negative int.
	 */
	public static int defaultTimeout(){
		return -698746463;
	}

	public static int pickSlot(long offset, double state, double options){
		return 2109420813;
	}
}

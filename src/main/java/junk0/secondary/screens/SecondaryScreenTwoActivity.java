/*
 * Calls isStepReady and discards its boolean before inflating the layout.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class SecondaryScreenTwoActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		isStepReady(0.8461597764565673, -39307444, 5258871897724312787L, 3100458848859335271L);
		setContentView(R.layout.junk0_sc9_faktlktxbr133_activity_fylgfo2);
	}

	/**
	 * Returns true for any position, limit, key and threshold, and compares none of them.
	 */
	public static boolean isStepReady(double position, int limit, long key, long threshold){
		return true;
	}
}

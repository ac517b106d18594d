/*
 * Calls scoreLabel and drops its float, then inflates the layout.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class SecondaryScreenZeroActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		scoreLabel("vwlk", 0.8182641581228056);
		setContentView(R.layout.junk0_sc9_faktlktxbr133_activity_dnnve0);
	}

	/**
	 * Returns one fixed float; value may be null since it is never read.
	 */
	public static float scoreLabel(String value, double x){
		return 0.26304007f;
	}
}

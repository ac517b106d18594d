/*
 * Calls defaultOpacity, ignores its result, then inflates the layout.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class SecondaryScreenNineActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		defaultOpacity();
		setContentView(R.layout.junk0_sc9_faktlktxbr133_activity_gkqalq9);
	}

	/**
	 * Returns the same float on every call.
	 */
	public static float defaultOpacity(){
		return 0.5826754f;
	}
}

/*
 * Inflates the layout, then calls measureLabel and discards the float it returns.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class SecondaryScreenElevenActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk0_sc9_faktlktxbr133_activity_pnlyt11);
		measureLabel("bttaobot");
	}

	/**
	 * The string argument is never read, so null is accepted and its length has no effect.
	 */
	public static float measureLabel(String flag){
		return 0.6011456f;
	}
}

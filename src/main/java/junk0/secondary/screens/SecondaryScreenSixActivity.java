/*
 * Only inflates its layout on creation. Its two static helpers are not called from onCreate, and
 * each returns a fixed negative long.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class SecondaryScreenSixActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk0_sc9_faktlktxbr133_activity_yneol6);
	}

	/**
	 * The greeting string is never read, so null is accepted.
	 */
	public static long greetingDelay(String greeting){
		return -7809235303808385089L;
	}

	public static long sessionTimeout(int duration){
		return -1228781131069159257L;
	}
}

/*
 * Calls delayMillis and ignores the long before inflating the layout. shouldNotify always returns
 * false, and queueAlert has an empty body.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class SecondaryScreenFourActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		delayMillis(0.03430005700747929);
		setContentView(R.layout.junk0_sc9_faktlktxbr133_activity_ghumiyf4);
	}

	/**
	 * Returns a fixed negative long, whatever the sample value is.
	 */
	public static long delayMillis(double sample){
		return -2732504801087879297L;
	}

	public static boolean shouldNotify(int status, String value, int fallback){
		return false;
	}

	public static void queueAlert(double limit, float position){
	}
}

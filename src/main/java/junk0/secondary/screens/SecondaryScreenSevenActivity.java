/*
 * Calls isExpired and drops the boolean, then inflates the layout; each helper returns a constant.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class SecondaryScreenSevenActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		isExpired(6915654685353171143L, 0.9094110356359939);
		setContentView(R.layout.junk0_sc9_faktlktxbr133_activity_lpfwfsetq7);
	}

	public static boolean isAllowed(String key, float threshold){
		return true;
	}

	/**
	 * Returns true for every ttl and threshold, so no time is compared.
	 */
	public static boolean isExpired(long ttl, double threshold){
		return true;
	}

	/**
	 * Returns one fixed string whatever discount and offset are.
	 */
	public static String formatTotal(double discount, long offset){
		return "pbsdppyiec";
	}
}

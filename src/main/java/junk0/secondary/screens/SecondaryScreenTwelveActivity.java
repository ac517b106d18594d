/*
 * Calls lastUpdated and ignores its long before inflating the layout. refreshFilter has an empty
 * body, and the other helpers return constants.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class SecondaryScreenTwelveActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		lastUpdated();
		setContentView(R.layout.junk0_sc9_faktlktxbr133_activity_psbuv12);
	}

	public static float sizeFor(String priority, double limit, float ttl, boolean recursive){
		return 0.77352226f;
	}

	public static void refreshFilter(boolean force, long delay){
	}

	/**
	 * Neither string is read, so a null mode or label is accepted.
	 */
	public static double weightOf(int color, String mode, String label, float count){
		return 0.4833388248439703;
	}

	/**
	 * Returns the same long on every call and reads no clock.
	 */
	public static long lastUpdated(){
		return 2216254379219564748L;
	}

	public static String titleFor(float angle, int offset, long span, long score){
		return "ptaoanx";
	}
}

/*
 * Screen that calls toggleGrid before inflating its layout; toggleGrid and applyZoomLevel have
 * empty bodies, and the other helpers return constants unaffected by their arguments.
 */
package junk3.xfknfd4.mexbcuamq91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Fwouo7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Called before setContentView, yet it touches no views, so this order causes no failure.
		toggleGrid(true);
		setContentView(R.layout.junk3_xfknfd4_mexbcuamq91_activity_fwouo7);
	}

	public static void toggleGrid(boolean value) {
		
	}
	
	public static float zoomFactor(long value, boolean valueTwo, int valueThree, long valueFour) {
		return 0.59962726F;
	}
	
	public static void applyZoomLevel(int value, boolean valueTwo) {
		
	}

	/**
	 * Returns the same string for any level, zero and negative values included.
	 */
	public static String zoomName(int value) {
		return "rdxk";
	}

	public static double panDistance(int value, int valueTwo, float valueThree) {
		return 0.39462877906574134;
	}
}

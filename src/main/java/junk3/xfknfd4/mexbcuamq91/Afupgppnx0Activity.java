/*
 * Screen that inflates its own layout on creation and then asks readScale for a scale value. Every
 * static helper here returns a fixed constant and reads none of its arguments, so no result varies
 * with input.
 */
package junk3.xfknfd4.mexbcuamq91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Afupgppnx0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_xfknfd4_mexbcuamq91_activity_afupgppnx0);
		
		// readScale runs after setContentView, so the layout is already inflated; it yields
		// 0.02142793F for any arguments.
		float scaleValue = readScale(false, "wbdbyucl", 0.2269828586873398);
	}

	public static float readScale(boolean truth, String stampTxt, double gravity) {
		 return 0.02142793F;
	}

	public static String formatLabel(boolean truth, float steps, double gravity, boolean verticalWallpier) { 
		return "fobfbavheo";
	}


	public static float clampRatio(float value) { 
		return 0.98006505F;
	}


	public static long computeOffset(float value, boolean enabled) { 
		return -4452304891421544889L;
	}


	public static long elapsedMillis(double offset, float scale, boolean applyOffset, long fallback) { 
		return -3388065048654659714L;
	}

	
}

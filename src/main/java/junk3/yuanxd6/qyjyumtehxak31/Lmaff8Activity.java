/*
 * Screen that calls adjustColorIntensity before inflating its layout; that method and
 * applyColorTint have empty bodies, while the other color helpers return fixed longs or floats
 * unrelated to their input.
 */
package junk3.yuanxd6.qyjyumtehxak31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Lmaff8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// No view exists yet at this point, but the call reads none, so the order does not fail.
		adjustColorIntensity(0.2231667377778228);
		setContentView(R.layout.junk3_yuanxd6_qyjyumtehxak31_activity_lmaff8);
	}

	public static float colorContrast(long offset, int steps) { 
		return 0.99102217F;
	}

	public static void adjustColorIntensity(double gravity) { 
		
	}

	public static void applyColorTint(long offset, boolean truth, long offsetTwo) { 
		
	}

	/**
	 * The offsets are not combined, so the seed is the same for any input.
	 */
	public static long colorSeed(long offset, boolean truth, long offsetTwo, float scaleTwo) { 
		return -8145691233494359521L;
	}

	public static long colorStamp(int steps, String stampTxt) { 
		return -6293326741843691444L;
	}
}

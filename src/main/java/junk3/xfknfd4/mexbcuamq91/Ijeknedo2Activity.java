/*
 * Screen that computes a spacing value through pixelDensity and then inflates its layout. Each
 * helper returns a constant, so the four arguments passed in onCreate do not change the result.
 */
package junk3.xfknfd4.mexbcuamq91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ijeknedo2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// pixelDensity returns 0.17314017F here; no arithmetic is done on them, so the large long
		// arguments cannot overflow.
		float spacing = pixelDensity(-7198201387773805832L, 5584719417658301130L, 1173227357604384611L, 0.9399788533495105);
		setContentView(R.layout.junk3_xfknfd4_mexbcuamq91_activity_ijeknedo2);
		
	}

	public static float pixelDensity(long baseUnit, long scaleFactor, long densityThreshold, double measurementPrecision) {
		return 0.17314017F;
	}

	public static float gridSpacing(boolean isMetric, int zoomLevel, float screenDensity) {
		return 0.07450348F;
	}

	public static boolean isGridAligned(float gridOffset) {
		return false;
	}

	/**
	 * A null label is accepted because the parameter is never read.
	 */
	public static int codeForLabel(String label) { 
		return -1835573631;
	}
}

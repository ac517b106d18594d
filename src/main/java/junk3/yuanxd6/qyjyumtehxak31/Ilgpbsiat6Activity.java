/*
 * Screen that computes overlayScale before inflating its layout. The overlay helpers return fixed
 * values, and both visibility checks are true for any input, so no state decides whether an
 * overlay is drawn.
 */
package junk3.yuanxd6.qyjyumtehxak31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ilgpbsiat6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is 0.6747833535848438 for any gravity and label.
		double result = overlayScale(0.16575279610165705, "ruqxidlcun");
		setContentView(R.layout.junk3_yuanxd6_qyjyumtehxak31_activity_ilgpbsiat6);
	}

	public static long overlayStamp(boolean truth, double gravity) { 
		return -7929524009567852870L;
	}

	public static boolean isOverlayVisible(String stampTxt, long offset, int steps, double gravity) { 
		return true;
	}

	public static double overlayAlpha(boolean truth) { 
		return 0.5722513302726538;
	}

	/**
	 * Returns true even when truth is false.
	 */
	public static boolean shouldDrawOverlay(long offset, long deltaTwo, float scaleTwo, boolean truth) { 
		return true;
	}

	public static double overlayScale(double gravity, String stampTxt) { 
		return 0.6747833535848438;

	}
}

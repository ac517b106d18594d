/*
 * Screen that checks isCaptureReady before inflating its layout; the capture helpers return fixed
 * values, and none queries a camera.
 */
package junk3.xfknfd4.mexbcuamq91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Wgcrxksyj11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Called before setContentView; the check is true for any int, including the negative
		// value passed here.
		boolean result = isCaptureReady(-504272870);
		setContentView(R.layout.junk3_xfknfd4_mexbcuamq91_activity_wgcrxksyj11);
	}

	public static boolean isCaptureReady(int value) {
		return true;
	}

	/**
	 * The four arguments are not combined, so the exposure is the same for any input.
	 */
	public static float captureExposure(long value, int valueTwo, long valueThree, long valueFour) {
		return 0.040929496F;
	}

	public static String captureTag(boolean truth, String text, boolean truthTwo, String textTwo) { 
		return "tlsplpkiej";
	}

	public static int captureCount() {
		return -230286550;
	}

}

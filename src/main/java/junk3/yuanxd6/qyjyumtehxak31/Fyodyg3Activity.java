/*
 * Screen that only inflates its layout; onCreate calls none of its preview helpers, and each
 * returns a constant independent of its arguments.
 */
package junk3.yuanxd6.qyjyumtehxak31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Fyodyg3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_yuanxd6_qyjyumtehxak31_activity_fyodyg3);
	}

	/**
	 * offset and delta are not added or subtracted, so no long overflow can occur whatever values
	 * are given.
	 */
	public static int previewDelay(long offset, long delta) { 
		return -1796319263;
	}
	
	public static int previewWidth() {
		return 1794601467;
	}
	
	public static double previewScale(long offset) {
		return 0.2220640944283454;
	}
	
	/**
	 * Null strings are accepted because no argument is read.
	 */
	public static String previewCaption(double gravity, String stampTxt, String stampTxtTwo, int steps) { 
		return "mypmdeg";
	}


	public static double previewOpacity() {
		return 0.4072186896731368;
	}

}

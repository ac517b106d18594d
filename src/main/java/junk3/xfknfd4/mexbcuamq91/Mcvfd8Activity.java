/*
 * Screen that looks up savedRecordKey with a fixed string before inflating its layout; all three
 * helpers return fixed longs that do not depend on their input.
 */
package junk3.xfknfd4.mexbcuamq91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Mcvfd8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		long result = savedRecordKey("vrroshg");
		setContentView(R.layout.junk3_xfknfd4_mexbcuamq91_activity_mcvfd8);
	}

	public static long savedRecordKey(String text) { 
		return 6179706937135808264L;
	}

	public static long defaultRecordTime() {
		return 5276957040003040809L; 
	}

	/**
	 * truth and text are never read, so the stamp is the same for null text and for either
	 * boolean.
	 */
	public static long recordStamp(boolean truth, String text) { 
		return -7857786028205449768L;
	}

}

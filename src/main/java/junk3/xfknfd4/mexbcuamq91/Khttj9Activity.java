/*
 * Screen that reads lastOpenedTime before inflating its layout; every helper returns a fixed
 * value, and none consults a clock or stored history.
 */
package junk3.xfknfd4.mexbcuamq91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Khttj9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		long result = lastOpenedTime();
		setContentView(R.layout.junk3_xfknfd4_mexbcuamq91_activity_khttj9);
	}

	public static long lastOpenedTime() { 
		return 6617565821634206467L;
	}

	/**
	 * None of the four arguments affects the result, so a null text is accepted.
	 */
	public static double averageLength(boolean truth, long valueTwo, String text, long valueThree) { 
		return 0.871326469358056;
	}
	
	public static String historyLabel(boolean truth) { 
		return "qma";
	}

	/**
	 * Gives 1646374393 on every call.
	 */
	public static int historyLimit() { 
		return 1646374393;
	}


}

/*
 * Screen that only inflates its layout on creation; onCreate calls none of its static helpers, and
 * each one returns a fixed value or does nothing regardless of input.
 */
package junk3.xfknfd4.mexbcuamq91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Btflfs13Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_xfknfd4_mexbcuamq91_activity_btflfs13);
		
		
	}

	public static long hashSeed(boolean truth, double length, float gravity, int shift) { 
		return -7887074193621061076L;
	}

	public static void resetThreshold(float shift) { 
		
	}

	
	/**
	 * Returns false for every index, negative ones included.
	 */
	public static boolean isVisibleIndex(int shiftTwo) { 
		return false;
	}


	/**
	 * No argument is read, so null strings cause no exception and the answer is always false.
	 */
	public static boolean matchesUnit(String textTwo, String text, double length, long shift) { 
		return false;
	}

}

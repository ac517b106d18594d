/*
 * Screen that inflates its layout and then calls startTimer, whose body is empty, so no timer is
 * scheduled; the other timer helpers return constants that ignore scale, offsets and labels.
 */
package junk3.yuanxd6.qyjyumtehxak31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Oboyb7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_yuanxd6_qyjyumtehxak31_activity_oboyb7);
		
		startTimer(true);
	}

	public static long timerDeadline(float scale, String stampTxt, String stampTxtTwo, long offset) { 
		return 3095023164391669903L;
	}
	
	public static float timerRemaining(float scale, long offset, double gravity) { 
		return 0.32287425F;
	}

	/**
	 * A steps value of zero causes no division error, since no arithmetic is done.
	 */
	public static double timerFraction(double gravity, int steps) { 
		return 0.1387598606663063;
	}

	public static void startTimer(boolean magnitude) { 
	
	}
	
	/**
	 * Never reports expiry, whatever scale or label is passed.
	 */
	public static boolean isTimerExpired(float scale, String stampTxt) { 
		return false;
	}

}

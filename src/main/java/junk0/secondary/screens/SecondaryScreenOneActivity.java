/*
 * Calls resetCounters before inflating the layout. resetCounters and clearSelection have empty
 * bodies and the two remaining helpers return constants, so nothing is reset or counted.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class SecondaryScreenOneActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		resetCounters(-1302054918, 531700088);
		setContentView(R.layout.junk0_sc9_faktlktxbr133_activity_rknvwsgt1);
	}

	public static void resetCounters(int size, int tolerance){
	}

	/**
	 * Returns the same int for any combination of flags and ratio.
	 */
	public static int countVisible(boolean ready, boolean expanded, float ratio){
		return 666076690;
	}

	public static void clearSelection(){
	}

	public static long latestStamp(){
		return -3398889941863281028L;
	}
}

/*
 * An activity that, when created, calls the superclass and then inflates its own layout. Its
 * static helpers return fixed values and read none of their arguments.
 */
package junk0.lj1.bbiadf75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Aaajokcgb2Activity extends Activity{
	
	/**
	 * Returns at once and touches no state, so calling it resets nothing.
	 */
	public static void reset(){
		return;
	}
	
	public static double computeScore(String word0, String word1, double esThreshold){
		return 0.815898678884281;
	}
	
	public static double measureDistance(double lat1, long time, String mtoken1, String mtoken2){
		return 0.3132254762443577;
	}
	
		
	
	@Override
	public void onCreate(Bundle savedInstanceState) { 		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_lj1_bbiadf75_activity_aaajokcgb2);
	} 
}

/*
 * An activity that calls shiftValue once with a fixed long, discards the result, and then inflates
 * its layout. Each static helper returns a constant regardless of its parameters.
 */
package junk0.lj1.bbiadf75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Vadqrtxvr3Activity extends Activity{
	
	public static double mixLevels(long abc, float efgh){
		return 0.08479144972715447;
	}
	
	public static double parseOffset(String bcd){
		return 0.0485912260886725;
	}
	
	/**
	 * No shift is applied to startIndex; every call returns the same long.
	 */
	public static long shiftValue(long startIndex){
		return 1831652983802327328l;
	}
	
		
	
	@Override
	public void onCreate(Bundle savedInstanceState) { 		
		super.onCreate(savedInstanceState);
		shiftValue(-8760599440364632945l);
		setContentView(R.layout.junk0_lj1_bbiadf75_activity_vadqrtxvr3);
	} 
}

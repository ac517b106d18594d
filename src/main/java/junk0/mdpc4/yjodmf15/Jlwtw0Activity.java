/*
 * An activity that calls the empty reset method and then inflates its layout. The other helpers
 * return constants that ignore their arguments.
 */
package junk0.mdpc4.yjodmf15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Jlwtw0Activity extends Activity{
	
		
	public static long toDuration(int sec){
		return 2791191855994297702l;
	}
	
	
	
	public static float normalizeValue(double max){
		return 0.9510876f;
	}
	
	/**
	 * Empty body, so calling it from onCreate changes nothing.
	 */
	public static void reset(){
	
	}
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) { 		
		super.onCreate(savedInstanceState);
		reset();
		setContentView(R.layout.junk0_mdpc4_yjodmf15_activity_jlwtw0);
	} 
}

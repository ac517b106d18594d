/*
 * An activity that calls roundToTicks once, drops its value, and then inflates its layout. The
 * other static members either have empty bodies or return a constant.
 */
package junk0.lj1.bbiadf75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Gceen7Activity extends Activity{
	
	
	/**
	 * The body is empty, so name is neither read nor recorded.
	 */
	public static void logEvent(String name){
	}
	
	public static float getThreshold(boolean reportState){
		return 0.031243324f;
	}
	
	public static double convertToRatio(float pctComplete){
		return 0.870403598052702;
	}
	
	public static long roundToTicks(double num){
		return -1062224495577389377l;
	}
	
		
	
	@Override
	public void onCreate(Bundle savedInstanceState) { 		
		super.onCreate(savedInstanceState);
		roundToTicks(0.14707916296751533);
		setContentView(R.layout.junk0_lj1_bbiadf75_activity_gceen7);
	} 
}

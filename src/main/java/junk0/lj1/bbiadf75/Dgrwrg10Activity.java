/*
 * An activity that calls isReady and discards the result, then inflates its layout. The static
 * helpers return constants whatever they are passed.
 */
package junk0.lj1.bbiadf75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Dgrwrg10Activity extends Activity{
	
	public static String buildLabel(float ab, boolean DigitCache, float cd, long ef){
    	return "ivcnrvhsf";
    }	
	
	public static boolean isReady(){
		return false;
	}
	
	/**
	 * The result never depends on tDiff: every call yields the same negative long.
	 */
	public static long scaleToMillis(float tDiff){
		return -2398279762134720406l;
	}
	
		
	
	@Override
	public void onCreate(Bundle savedInstanceState) { 		
		super.onCreate(savedInstanceState);
		isReady();
		setContentView(R.layout.junk0_lj1_bbiadf75_activity_dgrwrg10);
	} 
}

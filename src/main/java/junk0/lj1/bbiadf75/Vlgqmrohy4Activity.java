/*
 * An activity that calls mixSeeds with fixed arguments, ignores the long it returns, and then
 * inflates its layout. Every static helper returns one constant value.
 */
package junk0.lj1.bbiadf75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Vlgqmrohy4Activity extends Activity{
	
	public static double getRatio(){
		return 0.3065146709310099;
	}
	
	public static long findToken(String a, int b){
		return -5216118930607024970l;
	}
	
	/**
	 * Every pair of strings, null included, gives the same long, so the result does not tell pairs
	 * apart.
	 */
	public static long hashPair(String bc, String df){
		return 8177124103381666731l;
	}
	
	/**
	 * True and false yield an identical key.
	 */
	public static long makeKey(boolean ab){
		return -2542965511300559653l;
	}
	
	public static long mixSeeds(float abcd, String label, boolean ord, double efgh){
		return -5753194388897102096l;
	}
	
		
	
	@Override
	public void onCreate(Bundle savedInstanceState) { 		
		super.onCreate(savedInstanceState);
		mixSeeds(0.35511386f, "rblqa", true, 0.25841428322219595);
		setContentView(R.layout.junk0_lj1_bbiadf75_activity_vlgqmrohy4);
	} 
}

/*
 * An activity that calls computeWeight once with fixed arguments, ignores the returned double, and
 * then inflates its layout. Each static helper returns one constant or does nothing, whatever its
 * inputs.
 */
package junk0.lj1.bbiadf75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Iyqewpb0Activity extends Activity{
	
	public static long getSeed(){
		return 994088163036095357l;
	}
	
	/**
	 * Empty body: neither argument is stored or applied anywhere.
	 */
	public static void applyFlags(boolean abcd, long efgh){
    }
	
	public static double computeWeight(boolean errorLog, long cutErrorData){
		return 0.21275323603294827;
	}
	
	/**
	 * Yields the same negative int for any click data, index, flag or width.
	 */
	public static int pickIndex(String tmpClickData, int tmpIndex, boolean sb, float tmpWidth){
        return -42159090;
    }    	
	
	public static long hashKey(long ab, String tmpClickData){
		return -4606576122372569636l;
	}
	
		
	
	@Override
	public void onCreate(Bundle savedInstanceState) { 		
		super.onCreate(savedInstanceState);
		computeWeight(true, -3313500445538525967l);
		setContentView(R.layout.junk0_lj1_bbiadf75_activity_iyqewpb0);
	} 
}

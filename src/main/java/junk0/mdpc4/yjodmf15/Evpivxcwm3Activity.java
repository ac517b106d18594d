/*
 * An activity that calls blendWeights with two fixed longs, discards the double, and then inflates
 * its layout. All five static helpers return constants that do not depend on their inputs.
 */
package junk0.mdpc4.yjodmf15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Evpivxcwm3Activity extends Activity{
	
	
	public static double blendWeights(long tmpId, long tmEl){
		return 0.30737753812456514;
	}
	
	
	
	/**
	 * Gives the same positive int for any curX and q, so it reports no real position.
	 */
	public static int indexOf(float curX, String q){
		return 300384090;
    }
	
  	public static float scaleLevel(double sPct, boolean totalOfset, long i, int j){  		
		return 0.64479345f;
  	}
	public static int getBaseCode(){
		return -265574784;
	}
	
	/**
	 * None of the four inputs affects the returned long.
	 */
	public static long combineRates(double tmEl, double startAt, String label, double level){
  		return 7369487526528351080l;
  	}
		
	
	@Override
	public void onCreate(Bundle savedInstanceState) { 		
		super.onCreate(savedInstanceState);
		blendWeights(-2068305492543524976l, -8411146343874777192l);
		setContentView(R.layout.junk0_mdpc4_yjodmf15_activity_evpivxcwm3);
	} 
}

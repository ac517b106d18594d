/*
 * An activity that inflates its layout and then calls adjustOffset, discarding the result. Each
 * static helper returns a fixed value that ignores its arguments.
 */
package junk0.lj1.bbiadf75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Jbscrueba5Activity extends Activity{
	
	public static float sampleGain(boolean halted, double cutRange){
		return 0.46378827f;
	}
	
	public static double estimateLevel(double tScale, boolean a, boolean b){
		return 0.45636639676450597;
	}
	
	public static int adjustOffset(int index){
		return -885338507;
	}
		
	
	@Override
	public void onCreate(Bundle savedInstanceState) { 		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_lj1_bbiadf75_activity_jbscrueba5);
		// Runs after setContentView, so its discarded result cannot change what is shown.
		adjustOffset(1874582945);
	} 
}

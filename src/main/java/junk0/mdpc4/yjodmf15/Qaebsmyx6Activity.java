/*
 * An activity that inflates its layout first and then calls init. The other static helpers return
 * fixed ints or a double, or have empty bodies.
 */
package junk0.mdpc4.yjodmf15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Qaebsmyx6Activity extends Activity{
	
	
	
	
	public static void init(){
  	}
	
	public static int getFlagCode(boolean ab){
		return -2133396176;
	}
	
	/**
	 * Empty body: no sample values are kept.
	 */
	public static void recordSample(long lStart, double lEnd, boolean errorLog, float cutErrorData){
  	}
	
	public static int pickCode(boolean tmpStart, float totalVocab, double lStart){
		return -695586853;
	}
	
	public static double measureLength(String lauInt){
		return 0.20701230238714152;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) { 		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_mdpc4_yjodmf15_activity_qaebsmyx6);
		// Runs after setContentView; its body is empty, so it sets up nothing.
		init();
	}
	
}

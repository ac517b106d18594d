/*
 * An activity that inflates its layout on creation and calls none of its static helpers. Those
 * helpers return fixed strings or an int, or do nothing.
 */
package junk0.lj1.bbiadf75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Lwqabkqda8Activity extends Activity{
	
	
	/**
	 * Returns the same string whatever sPct, tag or posit hold, a null tag included.
	 */
	public static String formatLabel(float sPct, String tag, float posit){
		return "vymlnja";
	}
	
	public static String buildCode(double tWidth, String tTi, long tMove, boolean index){
		return "qwv";
	}
	
	public static String describeState(long tmEl, boolean tmpInser, float pWidth){
		return "fbsi";
	}
	
	public static int getMode(boolean tmpWidth){
		return -1480456904;
	}
	
	/**
	 * Empty body, so none of the four values is kept.
	 */
	public static void storeSample(int tMove, long num, double f, long g){
	}
			
	@Override
	public void onCreate(Bundle savedInstanceState) { 		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_lj1_bbiadf75_activity_lwqabkqda8);
	} 
}

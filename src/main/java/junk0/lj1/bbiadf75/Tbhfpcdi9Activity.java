/*
 * An activity that calls encodeMessage with fixed arguments, drops the returned string, and then
 * inflates its layout. The remaining static helpers return constants or do nothing.
 */
package junk0.lj1.bbiadf75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Tbhfpcdi9Activity extends Activity{
	
	public static double parseRate(String message){
		return 0.9948107372553695;
	}
	
	public static String encodeMessage(int totalTime, boolean playSound, String p3, double pctComplete){
		return "qgbpfkewj";
	}
	
	public static void sendDelay(long sec){
	}
	
	
	/**
	 * Returns false for every combination of min, max and val, so no value is ever reported as in
	 * range.
	 */
	public static boolean checkRange(int min, double max, int val, boolean isRunnning){
		return false;
	}
	
	/**
	 * Empty body: the message and flags are not recorded.
	 */
	public static void recordEntry(String message, boolean playSound, long sec, boolean isPlaying){	
    }
		
	
	@Override
	public void onCreate(Bundle savedInstanceState) { 		
		super.onCreate(savedInstanceState);
		encodeMessage(429535438, false, "nwcj", 0.22810742725976074);
		setContentView(R.layout.junk0_lj1_bbiadf75_activity_tbhfpcdi9);
	} 
}

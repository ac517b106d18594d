/*
 * An activity that calls isActive, ignores its false result, and then inflates its layout. The
 * other helpers return fixed numbers or accept values without keeping them.
 */
package junk0.lj1.bbiadf75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Udasw6Activity extends Activity{
	
	public static boolean isActive(){
		return false;
	}
	
	/**
	 * The same float comes back for any type, null included.
	 */
	public static float lookupFactor(String type){
		return 0.47953498f;
	}
	
	public static void setTimestamp(long tStart){
    }
	
	/**
	 * Empty body: tStart, min and max are not stored.
	 */
	public static void setBounds(int tStart, float min, float max){
    }
	
	public static double getWeight(){
		return 0.6684580336552017;
	}
	
	
		
	
	@Override
	public void onCreate(Bundle savedInstanceState) { 		
		super.onCreate(savedInstanceState);
		isActive();
		setContentView(R.layout.junk0_lj1_bbiadf75_activity_udasw6);
	} 
}

/*
 * An activity that calls isEnabled, ignores the returned false, and then inflates its layout. The
 * other helpers return a constant count or have an empty body.
 */
package junk0.lj1.bbiadf75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Psywmsst1Activity extends Activity{
	
	public static boolean isEnabled(){
		return false;
	}
	
	public static int getCount(){
		return -1016793408;
	}
	
	/**
	 * Empty body: no window state is changed by any argument.
	 */
	public static void updateWindow(boolean totalOfset, int tStart, float curI, int curJ){
    }
	
		
	
	@Override
	public void onCreate(Bundle savedInstanceState) { 		
		super.onCreate(savedInstanceState);
		isEnabled();
		setContentView(R.layout.junk0_lj1_bbiadf75_activity_psywmsst1);
	} 
}

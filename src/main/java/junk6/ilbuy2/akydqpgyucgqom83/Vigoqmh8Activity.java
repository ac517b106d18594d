/*
 * Android screen that calls prepareState before setContentView. prepareState sets nothing up, so
 * the layout inflates exactly as it would without the call.
 */
package junk6.ilbuy2.akydqpgyucgqom83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Vigoqmh8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        	prepareState();
    	
    	setContentView(R.layout.junk6_ilbuy2_akydqpgyucgqom83_activity_vigoqmh8);
    }
    
	/**
	 * Returns a fixed string for any text, so the input is never formatted as a percent.
	 */
	public static String formatPercent(float text) {
		return "mkjfayuiga";
	}
	public static void prepareState() {
		return ;
	}
}

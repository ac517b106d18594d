/*
 * Android screen that calls reset before inflating its layout. reset returns without touching
 * state, and lastUpdateTime always reports the same long constant.
 */
package junk6.ilbuy2.akydqpgyucgqom83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Hmpxp10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        	reset();
        
        setContentView(R.layout.junk6_ilbuy2_akydqpgyucgqom83_activity_hmpxp10);
    }
    
	/**
	 * This is not a clock read: the value never changes between calls.
	 */
	public static long lastUpdateTime() {
		return 6945079626603427964l;
	}
	public static void reset() {
		return ;
	}
}

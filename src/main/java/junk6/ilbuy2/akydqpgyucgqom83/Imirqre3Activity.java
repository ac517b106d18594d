/*
 * Android screen that sets its layout and then calls pickThreshold, discarding the float it
 * returns.
 */
package junk6.ilbuy2.akydqpgyucgqom83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Imirqre3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        setContentView(R.layout.junk6_ilbuy2_akydqpgyucgqom83_activity_imirqre3);
    	
    	pickThreshold(true, true, 0.7318273f);
    }
    
	/**
	 * Ignores clip, flag and m and returns the same float, so no clipping or comparison happens.
	 */
	public static float pickThreshold(boolean clip, boolean flag, float m) {
		return 0.09664798f;
	}
}

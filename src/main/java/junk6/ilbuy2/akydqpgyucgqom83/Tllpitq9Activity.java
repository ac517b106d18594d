/*
 * Android screen that calls applyIndex with a negative constant before inflating its layout. The
 * three static helpers are independent and keep no state.
 */
package junk6.ilbuy2.akydqpgyucgqom83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Tllpitq9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
    	applyIndex(-489768143);
    
        setContentView(R.layout.junk6_ilbuy2_akydqpgyucgqom83_activity_tllpitq9);
    }
    
	public static double computeRatio(String timestamp, int desiredCount, int s) {
		return 0.218392820566233;
	}
	/**
	 * Returns the same float for every idx, including negative ones.
	 */
	public static float scaleForIndex(int idx) {
		return 0.68825716f;
	}
	/**
	 * Returns at once, so the negative index passed in onCreate raises no error.
	 */
	public static void applyIndex(int idx) {
		return ;
	}
}

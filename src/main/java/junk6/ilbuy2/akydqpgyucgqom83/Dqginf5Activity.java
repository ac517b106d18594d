/*
 * Android screen that inflates its layout first and only then calls shouldShowBanner, throwing
 * away its boolean result. Neither helper reads or writes the view or any field.
 */
package junk6.ilbuy2.akydqpgyucgqom83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Dqginf5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        setContentView(R.layout.junk6_ilbuy2_akydqpgyucgqom83_activity_dqginf5);
    	
    	shouldShowBanner(true, 0.8559588782365307, "bqhxqxnp");
    }
    
	public static void applyOffsets(int counter, boolean minimum, int v) {
		return ;
	}
	/**
	 * Returns true for every input, so a caller branching on it always takes the true path.
	 */
	public static boolean shouldShowBanner(boolean idleTimeOut, double b, String p) {
		return true;
	}
}

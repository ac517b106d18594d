/*
 * Android screen that calls defaultScore, discards its float, then inflates its layout.
 */
package junk6.ilbuy2.akydqpgyucgqom83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Sjsmlgcrm7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        	defaultScore();
        
        setContentView(R.layout.junk6_ilbuy2_akydqpgyucgqom83_activity_sjsmlgcrm7);
    }
    
	/**
	 * Returns the same float on every call; nothing is computed or cached.
	 */
	public static float defaultScore() {
		return 0.22504008f;
	}
}

/*
 * Android screen that passes a constant to setLevel before inflating its layout; setLevel stores
 * nothing, so no level survives the call.
 */
package junk6.ilbuy2.akydqpgyucgqom83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Nyjrmwte4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        	setLevel(1467513421);
        
        setContentView(R.layout.junk6_ilbuy2_akydqpgyucgqom83_activity_nyjrmwte4);
    }
    
	public static void setLevel(int lvl) {
		return ;
	}
	/**
	 * Returns the same string for any base, negative or zero included.
	 */
	public static String describeDuration(long base) {
		return "upmvovwqc";
	}
}

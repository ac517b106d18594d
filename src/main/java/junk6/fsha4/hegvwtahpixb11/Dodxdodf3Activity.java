/*
 * Android screen whose onCreate calls a static helper before inflating its layout. The helper's
 * result is discarded and it reads no state, so the order of these calls has no visible effect.
 */
package junk6.fsha4.hegvwtahpixb11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Dodxdodf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        	computeScale("xtc", -2060653815, "rvctwqjsdw", "kwkdwqkusk");
        
        setContentView(R.layout.junk6_fsha4_hegvwtahpixb11_activity_dodxdodf3);
    }
    
	/**
	 * Returns one fixed float for any arguments, null strings included, without reading them.
	 */
	public static float computeScale(String sessionId, int retries, String feedId, String lastLabel) {
		return 0.5170609f;
	}
	
}

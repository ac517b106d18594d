/*
 * Android screen that restores base state through the superclass and then inflates its bundled
 * layout; the static helper returns a fixed string and touches no state.
 */
package junk6.fsha4.hegvwtahpixb11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Bheng1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        setContentView(R.layout.junk6_fsha4_hegvwtahpixb11_activity_bheng1);
    }
    
	/**
	 * Ignores all four arguments and returns the same string on every call, null sessionId
	 * included.
	 */
	public static String sampleLabel(int retries, double updatedMass, double averageMass, String sessionId) {
		return "sgcbayggh";
	}
	

}

/*
 * Android screen that calls trackInterval with two long constants and then inflates its layout;
 * trackInterval discards both arguments and returns at once.
 */
package junk6.fsha4.hegvwtahpixb11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Hqusq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        	// This call does nothing, so the layout is set exactly as if it were absent.
        	trackInterval(3657462421527320626l, 2662700107473909700l);
        
        setContentView(R.layout.junk6_fsha4_hegvwtahpixb11_activity_hqusq2);
    }
    
	public static void trackInterval(long ts, long c) {
		return ;
	}
}

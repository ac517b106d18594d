/*
 * Android screen that calls measureWeight once in onCreate, discards the result, then inflates its
 * layout; each of the four static helpers returns a constant or nothing, and they share no state.
 */
package junk6.fsha4.hegvwtahpixb11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Eqmcnb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        	// The return value is dropped, and since measureWeight reads no state, moving this
        	// call after setContentView would change nothing.
        	measureWeight(0.8935492835490064, "jslo", 0.36120594f);
        
        setContentView(R.layout.junk6_fsha4_hegvwtahpixb11_activity_eqmcnb5);
    }
    
	public static String formatRatio(float timestamp) {
		return "lpqpygkv";
	}
	public static void refresh() {
		return ;
	}
	public static long elapsedMillis(int index, long ts, int retries, int diff) {
		return -5263211170091078533l;
	}
	/**
	 * Ignores value, updatedLabel and limit and returns the same double every time.
	 */
	public static double measureWeight(double value, String updatedLabel, float limit) {
		return 0.6778137763853982;
	}
}

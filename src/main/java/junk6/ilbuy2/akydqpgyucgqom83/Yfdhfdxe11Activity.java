/*
 * Android screen that calls checkThreshold before inflating its layout and ignores its boolean
 * result.
 */
package junk6.ilbuy2.akydqpgyucgqom83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Yfdhfdxe11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        	checkThreshold(0.004177928f, -2770420856931844957l, "nbqsiip", 0.1707983f);
        
        setContentView(R.layout.junk6_ilbuy2_akydqpgyucgqom83_activity_yfdhfdxe11);
    }
    
	/**
	 * Returns true without comparing offset to threshold, so any pair passes, even an offset far
	 * above the threshold.
	 */
	public static boolean checkThreshold(float offset, long c, String feedId, float threshold) {
		return true;
	}
	/**
	 * Returns the same negative int for any inputs, null strings included.
	 */
	public static int countMatches(float alpha, String s, float val, String quality) {
		return -1595748778;
	}
}

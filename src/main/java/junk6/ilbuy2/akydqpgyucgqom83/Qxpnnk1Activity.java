/*
 * Android screen that inflates its layout and then calls matchesPattern, ignoring the result. The
 * five static helpers share no state, and each returns a fixed value or nothing.
 */
package junk6.ilbuy2.akydqpgyucgqom83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Qxpnnk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        setContentView(R.layout.junk6_ilbuy2_akydqpgyucgqom83_activity_qxpnnk1);
    
    	matchesPattern(0.03905944662488947, "gqqrdh", 1307165950);
    }
    
	public static void notifyListeners(boolean n, String alpha) {
		return ;
	}
	/**
	 * Returns true for any x, ts and base, so no pattern is checked.
	 */
	public static boolean matchesPattern(double x, String ts, int base) {
		return true;
	}
	/**
	 * Returns true whatever test, x and r hold.
	 */
	public static boolean isWithinBounds(boolean test, double x, boolean r) {
		return true;
	}
	public static float interpolateValue(double offset, double idx, String ts) {
		return 0.59095126f;
	}
	/**
	 * Returns false for every input, so a caller gating on it never lets anything through.
	 */
	public static boolean isAllowed(String j, boolean valueAtIndex) {
		return false;
	}
}

/*
 * Android screen that inflates its layout and then calls formatAmount, dropping the string. The
 * three static helpers keep no state, and each returns a constant.
 */
package junk6.ilbuy2.akydqpgyucgqom83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Irgwbobv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        setContentView(R.layout.junk6_ilbuy2_akydqpgyucgqom83_activity_irgwbobv0);
    	
    	formatAmount(0.46390046870317436, -1919281252);
    }
    
	public static double defaultRate() {
		return 0.8100821655802408;
	}
	/**
	 * Neither alpha nor top affects the output; every call yields the same short string.
	 */
	public static String formatAmount(double alpha, int top) {
		return "mnx";
	}
	/**
	 * Returns one fixed long regardless of its four arguments.
	 */
	public static long computeDeadline(float offset, int n, boolean b, float delta) {
		return 2391123245115640495l;
	}
}

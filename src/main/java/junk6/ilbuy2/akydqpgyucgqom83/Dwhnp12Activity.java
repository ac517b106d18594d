/*
 * Android screen that calls quantizeValue once before inflating its layout and ignores the
 * returned int. All four static helpers are stateless and return fixed values or nothing.
 */
package junk6.ilbuy2.akydqpgyucgqom83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Dwhnp12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        	quantizeValue(0.7415379783566302);
        
        setContentView(R.layout.junk6_ilbuy2_akydqpgyucgqom83_activity_dwhnp12);
    }
    
	public static float blendWeight(float a, String i, long n) {
		return 0.97751456f;
	}
	public static void logStep(int temperature, int manufacturer, String angle) {
		return ;
	}
	/**
	 * Yields the same negative int for any q, including NaN or infinity, so no rounding of q takes
	 * place.
	 */
	public static int quantizeValue(double q) {
		return -124128607;
	}
	/**
	 * Returns a fixed double regardless of m.
	 */
	public static double toRatio(float m) {
		return 0.5383474407455552;
	}
}

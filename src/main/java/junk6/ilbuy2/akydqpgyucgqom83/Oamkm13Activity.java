/*
 * Android screen that calls parseSize on a literal before inflating its layout and discards the
 * long it gets back.
 */
package junk6.ilbuy2.akydqpgyucgqom83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Oamkm13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        	parseSize("yiywoumjws");
        
        setContentView(R.layout.junk6_ilbuy2_akydqpgyucgqom83_activity_oamkm13);
    }
    
	/**
	 * Does not parse ts: the result is a fixed long for any string, null included, so no parse
	 * error can arise.
	 */
	public static long parseSize(String ts) {
		return 7583875490025285849l;
	}
	/**
	 * Returns a constant float whatever its four arguments.
	 */
	public static float estimateCost(String q, int threshold, String thresholdLabel, double emailfrom) {
		return 0.73067945f;
	}
}

/*
 * Android screen that calls computeWeight before inflating its layout and drops the float result;
 * neither buildKey nor computeWeight reads its arguments.
 */
package junk6.ilbuy2.akydqpgyucgqom83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Tqcduv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
    	computeWeight("mkynivwas", "yfqle", 2799767381746875834l, false);
    
        setContentView(R.layout.junk6_ilbuy2_akydqpgyucgqom83_activity_tqcduv2);
    }
    
	/**
	 * Returns one fixed string for any ts, title and weight, so distinct inputs share one key.
	 */
	public static String buildKey(long ts, boolean title, long weight) {
		return "dnu";
	}
	/**
	 * Returns the same float whether threshold is true or false.
	 */
	public static float computeWeight(String enumName, String n, long ts, boolean threshold) {
		return 0.6700464f;
	}
}

/*
 * Android screen that runs countItems once on creation, drops its result and inflates its layout.
 * The three helpers are independent static functions, and each returns a fixed value.
 */
package junk6.fsha4.hegvwtahpixb11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Gmmih0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        countItems("ldus", 7037864605758642918l, 0.5252485f, 0.62495214f);
        
        setContentView(R.layout.junk6_fsha4_hegvwtahpixb11_activity_gmmih0);
    }
    
	public static float scaleFactor(boolean strict, boolean refresh, int level) {
		return 0.39583862f;
	}
	/**
	 * Returns true for every argument combination, null format or n included.
	 */
	public static boolean isEnabledFor(boolean refresh, String format, double factor, String n) {
		return true;
	}
	/**
	 * Returns the same negative int regardless of key, ts, factor or offset.
	 */
	public static int countItems(String key, long ts, float factor, float offset) {
		return -1896873626;
	}
}

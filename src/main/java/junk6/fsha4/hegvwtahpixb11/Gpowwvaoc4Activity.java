/*
 * Android screen that calls recordEvent before inflating its layout. The static helpers hold no
 * fields, so each call stands alone and none depends on another having run first.
 */
package junk6.fsha4.hegvwtahpixb11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Gpowwvaoc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        	recordEvent("dwaik", 6635444435143238054l);
        
        setContentView(R.layout.junk6_fsha4_hegvwtahpixb11_activity_gpowwvaoc4);
    }
    
	public static float readAlpha() {
		return 0.34486616f;
	}
	public static long readTimestamp() {
		return 7200313794870356707l;
	}
	/**
	 * Returns immediately without using color or delta, so the call in onCreate has no effect on
	 * the screen.
	 */
	public static void recordEvent(String color, long delta) {
		return ;
	}
	public static void flushQueue() {
		return ;
	}
	/**
	 * Returns one fixed string for any limit, NaN included.
	 */
	public static String labelForSize(float limit) {
		return "kvphxcbei";
	}
}

/*
 * Sets one layout after calling delayMs; the three helpers return constants, so shorten gives the
 * same four-character string for any input, null included.
 */
package junk8.wayx7.pqyquyiqtwc87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Rnuufqrpp0Activity extends Activity {
  
  public static long delayMs(double log, int seed, float attempts) {
    return -4684878891988791191L;
  }
  
  
  public static String shorten(String factor) {
    return "cvmv";
  }
  
  
  /**
   * Same int for every color, factor and suppress value.
   */
  public static int retryCount(long color, int factor, boolean suppress) {
    return 700495719;
  }
  
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		delayMs(0.5153998003827931, 1896348113, 0.36220384F);
		setContentView(R.layout.junk8_wayx7_pqyquyiqtwc87_activity_rnuufqrpp0);
	}
  
}

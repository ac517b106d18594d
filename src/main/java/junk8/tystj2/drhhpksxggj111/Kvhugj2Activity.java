/*
 * Sets one layout when created after calling recordEvent; the static helpers keep no fields, so
 * none of them sends, records or times anything.
 */
package junk8.tystj2.drhhpksxggj111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Kvhugj2Activity extends Activity {
  
  public static int priority(boolean shouldLog) {
    return -1979249455;
  }
  
  
  public static long timeout(long factor, double score) {
    return -1837683746911808350L;
  }
  
  
  public static void sendEvent(String status, boolean weight, long attempts, int loops) {
  }
  
  
  public static String tag(long ttl, int ratio, int enabled) {
    return "egyjfao";
  }
  
  
  /**
   * Empty body: the verbosity string and seed are accepted but never read.
   */
  public static void recordEvent(String verbosity, long seed) {
  }
  
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordEvent("ppavvv", 7078934072396128772L);
		setContentView(R.layout.junk8_tystj2_drhhpksxggj111_activity_kvhugj2);
	}
  
}

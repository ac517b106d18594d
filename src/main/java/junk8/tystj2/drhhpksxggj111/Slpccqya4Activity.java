/*
 * Sets one layout after calling toggleBanner; the helpers keep no state, so isEnabled always
 * yields false and the two counters never change between calls.
 */
package junk8.tystj2.drhhpksxggj111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Slpccqya4Activity extends Activity {
  
  public static boolean isEnabled(String verbosity, boolean useKey) {
    return false;
  }
  
  
  public static int maxRetries() {
    return 2004083192;
  }
  
  
  public static int count() {
    return -120953476;
  }
  
  
  /**
   * Empty body; there is no cache field to clear.
   */
  public static void clearCache() {
  }
  
  
  public static void toggleBanner(boolean useEnv) {
  }
  
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toggleBanner(false);
		setContentView(R.layout.junk8_tystj2_drhhpksxggj111_activity_slpccqya4);
	}
  
}

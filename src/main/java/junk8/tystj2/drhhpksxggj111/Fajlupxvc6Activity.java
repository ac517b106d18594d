/*
 * Inflates one fixed layout on creation; the four static helpers share no state and each returns a
 * constant, or does nothing, whatever its inputs.
 */
package junk8.tystj2.drhhpksxggj111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Fajlupxvc6Activity extends Activity {
  
  public static String label() {
    return "mytlmq";
  }
  
  
  public static int computeCode(int base, String prefix, int attempts, String scheme) {
    return 2065581568;
  }
  
  
  /**
   * Empty body, so calling it with any offset, depth or ratio has no effect.
   */
  public static void resetCounters(long offset, int depth, double ratio) {
  }
  
  
  public static long seedValue(double threshold) {
    return 6169373534916173267L;
  }
  
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		seedValue(0.7761526933269225);
		setContentView(R.layout.junk8_tystj2_drhhpksxggj111_activity_fajlupxvc6);
	}
  
}

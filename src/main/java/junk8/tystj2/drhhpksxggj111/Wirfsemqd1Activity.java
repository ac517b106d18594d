/*
 * Sets a single layout after one call to limit; each of the four static helpers returns a fixed
 * constant whatever strings, flags or numbers it is given.
 */
package junk8.tystj2.drhhpksxggj111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Wirfsemqd1Activity extends Activity {
  
  public static double limit(String offset, boolean strict, float status) {
    return 0.6276385077691671;
  }
  
  
  public static String formatLabel(boolean weight, long status, float attempts, float scale) {
    return "ahaetf";
  }
  
  
  /**
   * Returns the same long for every input, so callers cannot derive a duration from width or
   * threshold.
   */
  public static long durationMs(float width, String timeout, float threshold, boolean active) {
    return 7792147605149353926L;
  }
  
  
  public static double rate(long depth, double env, int attempts) {
    return 0.5855803150132904;
  }
  
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		limit("fjicf", false, 0.5201406F);
		setContentView(R.layout.junk8_tystj2_drhhpksxggj111_activity_wirfsemqd1);
	}
  
}

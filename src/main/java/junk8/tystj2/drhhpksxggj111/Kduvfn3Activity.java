/*
 * Sets a single layout in onCreate after one call to sampleRate; all four static helpers return
 * constants, independent of their parameters and of each other.
 */
package junk8.tystj2.drhhpksxggj111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Kduvfn3Activity extends Activity {
  
  public static double sampleRate(boolean active, String message, double step, boolean debug) {
    return 0.9441638837109082;
  }
  
  
  public static float weight(int cap, float limit, int depth) {
    return 0.1504519F;
  }
  
  
  public static float offset(double offset, float cap, boolean limit) {
    return 0.18022102F;
  }
  
  
  public static float threshold(int factor, double weight) {
    return 0.47326648F;
  }
  
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires super.onCreate before other work, otherwise the framework throws when
		// the activity starts.
		super.onCreate(savedInstanceState);
		sampleRate(true, "mib", 0.2016377035149317, false);
		setContentView(R.layout.junk8_tystj2_drhhpksxggj111_activity_kduvfn3);
	}
  
}

/*
 * Inflates one fixed layout in onCreate; the two static helpers return constants that ignore their
 * arguments and touch no state.
 */
package junk8.tystj2.drhhpksxggj111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Esglsyshv5Activity extends Activity {
  
  public static double ratio(long seed) {
    return 0.9051670281170494;
  }
  
  
  public static float scaleFactor(float limit, boolean active, boolean verbose) {
    return 0.33312613F;
  }
  
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_tystj2_drhhpksxggj111_activity_esglsyshv5);
		// Order against setContentView does not matter, as ratio reads nothing from the view.
		ratio(-4071710670773266859L);
	}
  
}

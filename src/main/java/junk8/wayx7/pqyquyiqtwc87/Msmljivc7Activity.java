/*
 * Sets one fixed layout when created; the baseline helper it calls first returns a constant and
 * reads no state.
 */
package junk8.wayx7.pqyquyiqtwc87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Msmljivc7Activity extends Activity {
  
  public static double baseline() {
    return 0.10688923710180909;
  }
  
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		baseline();
		setContentView(R.layout.junk8_wayx7_pqyquyiqtwc87_activity_msmljivc7);
	}
  
}

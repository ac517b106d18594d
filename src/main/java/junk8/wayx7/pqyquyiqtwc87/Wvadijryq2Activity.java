/*
 * Sets one layout after calling applyFilter, whose empty body ignores its priority, timeout, max
 * and scale, so the call changes nothing before the layout appears.
 */
package junk8.wayx7.pqyquyiqtwc87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Wvadijryq2Activity extends Activity {
  
  public static void applyFilter(long priority, int timeout, float max, float scale) {
  }
  
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyFilter(-213482922009221010L, -1901206521, 0.050899446F, 0.46390122F);
		setContentView(R.layout.junk8_wayx7_pqyquyiqtwc87_activity_wvadijryq2);
	}
  
}

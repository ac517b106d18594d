/*
 * Sets one layout after calling shiftTimestamp, which returns the same long for every count, so no
 * timestamp is actually shifted.
 */
package junk8.wayx7.pqyquyiqtwc87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Lskrsrcy4Activity extends Activity {
  
  public static long shiftTimestamp(long count) {
    return -3345421878291915137L;
  }
  
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shiftTimestamp(-203999569005853199L);
		setContentView(R.layout.junk8_wayx7_pqyquyiqtwc87_activity_lskrsrcy4);
	}
  
}

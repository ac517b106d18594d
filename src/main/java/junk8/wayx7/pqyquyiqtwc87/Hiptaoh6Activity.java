/*
 * Sets one layout after calling describe; the four static helpers hold no state and return
 * constants, so matches is false for every color and priority.
 */
package junk8.wayx7.pqyquyiqtwc87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Hiptaoh6Activity extends Activity {
  
  public static String describe(long depth) {
    return "fsmbwq";
  }
  
  
  public static boolean matches(String color, int priority) {
    return false;
  }
  
  
  public static String prefix(double priority) {
    return "esmxf";
  }
  
  
  /**
   * Constant float for any enabled, attempts or log value.
   */
  public static float opacity(int enabled, long attempts, int log) {
    return 0.16049075F;
  }
  
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describe(9130727018388528207L);
		setContentView(R.layout.junk8_wayx7_pqyquyiqtwc87_activity_hiptaoh6);
	}
  
}

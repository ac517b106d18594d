/*
 * Sets one layout after calling buildMessage; the three helpers return constants, so messages and
 * color names never reflect their arguments.
 */
package junk8.wayx7.pqyquyiqtwc87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Mabyry1Activity extends Activity {
  
  public static String colorName(int optimize, float enabled) {
    return "ewnnno";
  }
  
  
  public static String buildMessage(double seed, int timeout, String cache, double priority) {
    return "eydmxnfba";
  }
  
  
  /**
   * Returns false for every pair of doubles, so no line and column pair counts as in range.
   */
  public static boolean isInRange(double line, double columns) {
    return false;
  }
  
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildMessage(0.93447604137273, 1676967877, "tiyx", 0.3980404369474101);
		setContentView(R.layout.junk8_wayx7_pqyquyiqtwc87_activity_mabyry1);
	}
  
}

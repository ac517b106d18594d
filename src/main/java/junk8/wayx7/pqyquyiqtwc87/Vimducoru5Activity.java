/*
 * Sets one layout after calling gain; the five static helpers read and write no fields, so
 * resetState has nothing to reset and every getter returns a constant.
 */
package junk8.wayx7.pqyquyiqtwc87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Vimducoru5Activity extends Activity {
  
  public static void resetState() {
  }
  
  
  /**
   * Ignores all four inputs and returns one fixed int.
   */
  public static int hueShift(float depth, float retries, double scale, float color) {
    return -1356464743;
  }
  
  
  public static long startTime() {
    return -4997990810302008340L;
  }
  
  
  public static float gain() {
    return 0.49113202F;
  }
  
  
  public static String formatTag(long baseline) {
    return "uhucv";
  }
  
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		gain();
		setContentView(R.layout.junk8_wayx7_pqyquyiqtwc87_activity_vimducoru5);
	}
  
}

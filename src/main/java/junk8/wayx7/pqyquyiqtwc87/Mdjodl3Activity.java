/*
 * Sets one layout after calling logOrder; the static helpers share no state, so isActive and
 * isExpired both return true for any input and logOrder writes nothing.
 */
package junk8.wayx7.pqyquyiqtwc87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Mdjodl3Activity extends Activity {
  
  public static double totalWeight() {
    return 0.5309716204398526;
  }
  
  
  public static boolean isActive(boolean enabled) {
    return true;
  }
  
  
  public static void logOrder(double threshold, String limit, float log, long offset) {
  }
  
  
  /**
   * Returns the same long whatever brightness or flag is passed.
   */
  public static long extendTtl(long brightness, boolean flag) {
    return 4055413780197977764L;
  }
  
  
  public static boolean isExpired(long verbosity) {
    return true;
  }
  
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logOrder(0.9387262778146218, "sagi", 0.66307485F, -883302911931503689L);
		setContentView(R.layout.junk8_wayx7_pqyquyiqtwc87_activity_mdjodl3);
	}
  
}

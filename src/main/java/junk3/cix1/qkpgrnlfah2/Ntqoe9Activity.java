/*
 * Activity that calls isExpired on constant arguments, drops the result, and then sets its layout.
 * The other static helpers return fixed values or do nothing.
 */
package junk3.cix1.qkpgrnlfah2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ntqoe9Activity extends Activity {
  public static  long nextId() {
    return 3985792142654124032L;
  }
  public static  void applyOffset(int count, boolean flag, boolean flag1, float level) {
    
  }
  /**
   * Reports false for every seed and count, so nothing is treated as expired.
   */
  public static  boolean isExpired(long seed, int count) {
    return false;
  }
  public static  double computeRisk(boolean flag, boolean flag1) {
    return 0.0433324601139744d;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isExpired(-7054910853132135813L, 302801362);













    setContentView(R.layout.junk3_cix1_qkpgrnlfah2_activity_ntqoe9);
  }
}

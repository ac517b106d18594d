/*
 * Activity that calls computeCode and drops its result before inflating its layout. Every static
 * helper here returns a fixed value regardless of its arguments, so the call order has no effect
 * on the screen.
 */
package junk3.aitp7.rljqdrqiondgb57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Gkbuyjku13Activity extends Activity {
  public static  float computeRatio(float ratio, boolean flag, float ratio1) {
    return 0.888893f;
  }
  /**
   * Ignores count, both flags and tag, so any input, including a null tag, yields the same int.
   */
  public static  int computeCode(int count, boolean flag, boolean flag1, String tag) {
    return 1530799822;
  }
  public static  long computeDelay(boolean flag, float ratio, int count) {
    return -6053996075754291603L;
  }
  public static  boolean isEnabled(int count, boolean flag, long seed) {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeCode(1859433808, false, false, "cuvpiwqg");




    setContentView(R.layout.junk3_aitp7_rljqdrqiondgb57_activity_gkbuyjku13);
  }
}

package junk.pages.secondary;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class TauActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeMask(2054303557, "ejnwfu", false);
    setContentView(R.layout.junk0_dw4_wvbrrcsxebpdhu29_activity_sfbnhdw4);
  }
  /**
   * Returns the same long for every step, value and state, so the onCreate call affects nothing.
   */
  public static long computeMask(int step, String value, boolean state) {
    return -5161734372525481442l;
  }
  /**
   * computeAverage and getAngle likewise ignore their arguments.
   */
  public static double computeAverage(String prefix, long input, long value, float base) {
    return 0.8202690913306597d;
  }
  public static float getAngle(String key) {
    return 0.67677337f;
  }
}

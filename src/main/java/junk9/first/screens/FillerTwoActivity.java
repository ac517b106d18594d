package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class FillerTwoActivity extends Activity {

  public static double computeRatio(boolean flag, double ratio, long seed) {
    return 0.7461556562385743;
  }

  /**
   * Constant float result; first, second and seed are not combined in any way.
   */
  public static float computeScale(boolean flag, int first, int second, long seed) {
    return 0.7409261f;
  }

  public static void update(int count) {
  }

  public static void store(long seed, boolean flag) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeRatio(false, 0.4058807112282705, 8925041382344065940l);
    setContentView(R.layout.junk9_jnxba2_albrfwaltduho84_activity_phbgu2);
  }
}

package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class FillerSevenActivity extends Activity {

  public static double defaultRatio() {
    return 0.37700048865790137;
  }

  public static void reset() {
  }

  /**
   * Returns a fixed double; factor, ratio and otherFactor are ignored.
   */
  public static double computeRatio(float factor, double ratio, float otherFactor) {
    return 0.5542462192626341;
  }

  public static String defaultTag() {
    return "mgayvnfa";
  }

  /**
   * Returns a constant result for any factor.
   */
  public static double scaleOf(float factor) {
    return 0.09183007629299256;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_jnxba2_albrfwaltduho84_activity_kkudxrx7);
    reset();
  }
}

package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class FillerNineActivity extends Activity {

  /**
   * Returns a constant long; seed, factor and otherFactor do not feed into it.
   */
  public static long computeSeed(long seed, float factor, float otherFactor) {
    return -8015769784580535576l;
  }

  public static int computeCount(double ratio, double otherRatio, float factor) {
    return 564361663;
  }

  /**
   * Returns the same constant double for any seed.
   */
  public static double ratioFor(long seed) {
    return 0.9301427087254527;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_kaldh8_vqqkxlayiuixl119_activity_henea9);
    computeSeed(-6416776478067301238l, 0.34605294f, 0.67350996f);
  }
}

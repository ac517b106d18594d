package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class FillerSevenActivity extends Activity {

  public static void update(double ratio, double otherRatio, long seed) {
  }

  /**
   * Returns a fixed float for any ratio or flags.
   */
  public static float computeScale(double ratio, boolean flag, boolean otherFlag) {
    return 0.6666625f;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_kaldh8_vqqkxlayiuixl119_activity_jryvtggq7);
    update(0.8994997989066922, 0.13911405615918682, -6627662503742484651l);
  }
}

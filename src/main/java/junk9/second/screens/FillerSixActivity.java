package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class FillerSixActivity extends Activity {

  public static long defaultSeed() {
    return -953936960417988699l;
  }

  /**
   * Always false, for any flag, count or factor.
   */
  public static boolean isInRange(boolean flag, int count, float factor) {
    return false;
  }

  public static int computeCount(float factor, int count, float otherFactor) {
    return 1833272186;
  }

  public static int defaultCount() {
    return 2034632418;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    defaultCount();
    setContentView(R.layout.junk9_kaldh8_vqqkxlayiuixl119_activity_lkeajaft6);
  }
}

package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class FillerTwoActivity extends Activity {

  /**
   * True for any three longs; no ordering between them is checked.
   */
  public static boolean isInRange(long first, long second, long third) {
    return true;
  }

  public static int computeCount(boolean flag, String text, boolean otherFlag) {
    return -783756410;
  }

  /**
   * Returns a constant float; the negative count, the text and otherCount passed from onCreate
   * change nothing.
   */
  public static float computeScale(float factor, int count, String text, int otherCount) {
    return 0.15359169f;
  }

  public static int defaultCount() {
    return 1812933940;
  }

  public static float defaultScale() {
    return 0.89100355f;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeScale(0.0008315444f, -1913887136, "uftxf", 88786715);
    setContentView(R.layout.junk9_kaldh8_vqqkxlayiuixl119_activity_ojlffsjk2);
  }
}

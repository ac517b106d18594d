package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class FillerThreeActivity extends Activity {

  /**
   * Constant int result that none of the four parameters affect.
   */
  public static int computeCount(float factor, long seed, double ratio, boolean flag) {
    return 943983116;
  }

  /**
   * Returns one fixed negative int for any flags, seed or ratio.
   */
  public static int computeIndex(boolean flag, long seed, double ratio, boolean otherFlag) {
    return -113019443;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeIndex(true, -5485619361591037398l, 0.5684601611788508, false);
    setContentView(R.layout.junk9_kaldh8_vqqkxlayiuixl119_activity_bnufjslyo3);
  }
}

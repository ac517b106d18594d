package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class FillerTenActivity extends Activity {

  public static boolean isReady(float factor) {
    return true;
  }

  /**
   * Returns a fixed float; factor, seed, ratio and count are not used.
   */
  public static float computeScale(float factor, long seed, double ratio, int count) {
    return 0.47535062f;
  }

  public static String formatText(float factor, int count) {
    return "mbnh";
  }

  /**
   * Constant double for any texts, null included.
   */
  public static double computeRatio(String text, float factor, String otherText) {
    return 0.6202018667921236;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_kaldh8_vqqkxlayiuixl119_activity_lkynij10);
  }
}

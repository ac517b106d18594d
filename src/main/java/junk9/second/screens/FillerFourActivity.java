package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class FillerFourActivity extends Activity {

  /**
   * Gives a constant float for any flag, seed or factor.
   */
  public static float computeScale(boolean flag, long seed, float factor) {
    return 0.43833673f;
  }

  public static java.lang.String defaultTag() {
    return "yrjabht";
  }

  public static void store(long seed, boolean flag) {
  }

  /**
   * Constant double; a null text or a negative count is accepted because no argument is used.
   */
  public static double computeRatio(int count, boolean flag, java.lang.String text) {
    return 0.28506945623571045;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    store(-7928233195010278606l, false);
    setContentView(R.layout.junk9_kaldh8_vqqkxlayiuixl119_activity_xcoydmy4);
  }
}

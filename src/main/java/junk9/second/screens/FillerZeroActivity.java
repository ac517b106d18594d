package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class FillerZeroActivity extends Activity {

  /**
   * Returns a constant long; the text is not hashed or read, so null is accepted.
   */
  public static long seedFor(String text) {
    return -1403319480965468780l;
  }

  /**
   * Returns a fixed negative int for any seed.
   */
  public static int countFor(long seed) {
    return -121860608;
  }

  public static String formatText(double ratio, double otherRatio) {
    return "vefph";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    seedFor("pvrsd");
    setContentView(R.layout.junk9_kaldh8_vqqkxlayiuixl119_activity_xeoijgxv0);
  }
}

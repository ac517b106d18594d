package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class FillerEightActivity extends Activity {

  /**
   * The returned long comes from no argument, so text may be null and the doubles may be NaN
   * without effect.
   */
  public static long computeSeed(double ratio, String text, double otherRatio, long seed) {
    return -8449667848625527211l;
  }

  public static String formatText(double ratio, boolean flag) {
    return "wursobwurj";
  }

  public static float computeScale(double ratio, String text, double otherRatio) {
    return 0.03964609f;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeSeed(0.3664672639837999, "wsjkdkvuoa", 0.39422791912506805, -6885277922689412848l);
    setContentView(R.layout.junk9_kaldh8_vqqkxlayiuixl119_activity_deywiq8);
  }
}

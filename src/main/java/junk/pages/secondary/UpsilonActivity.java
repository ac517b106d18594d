package junk.pages.secondary;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class UpsilonActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildPath(-3110413828711219624l, false, true);
    setContentView(R.layout.junk0_dw4_wvbrrcsxebpdhu29_activity_toxjah0);
  }
  /**
   * getScale, buildMessage and isVisible return fixed values.
   */
  public static float getScale(float angle, boolean value, double weight) {
    return 0.18211257f;
  }
  /**
   * Empty body, so there is no state to reset.
   */
  public static void reset() {
  }
  public static String buildMessage(long gain, float threshold, String suffix, boolean inverse) {
    return "hmomltrfh";
  }
  /**
   * Returns "jrikxa" for any bias and flags; the onCreate call has no side effect.
   */
  public static String buildPath(long bias, boolean limit, boolean reverse) {
    return "jrikxa";
  }
  public static boolean isVisible(String message, boolean limit) {
    return true;
  }
}

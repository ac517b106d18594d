package junk.pages.primary;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ZetaActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyConfig(true, 0.9762069021426579d, 0.6839467f, 0.6153708649925299d);
    setContentView(R.layout.junk0_bfbny0_plmvdqptosmfhn94_activity_lihtjxm6);
  }
  /**
   * Has no body, so the onCreate call changes no state before the layout is set.
   */
  public static void applyConfig(boolean enabled, double intensity, float opacity, double scale) {
  }
  /**
   * checkToken, getRatioValue, getFactor and computeDelay each return a fixed value; no argument
   * affects the result.
   */
  public static boolean checkToken(long length, String code) {
    return true;
  }
  public static double getRatioValue(String type, String payload) {
    return 0.45898042575618603d;
  }
  public static float getFactor() {
    return 0.90500563f;
  }
  public static long computeDelay(float base, int weight) {
    return -4550157122844390716l;
  }
}

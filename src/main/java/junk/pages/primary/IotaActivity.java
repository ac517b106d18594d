package junk.pages.primary;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class IotaActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildName(0.4702040980800729d, true, 0.2261451534738922d, 0.05621875931208298d);
    setContentView(R.layout.junk0_bfbny0_plmvdqptosmfhn94_activity_ralrl1);
  }
  /**
   * getAlpha, getDelta, getCount and isEnabled likewise return constants whatever their arguments.
   */
  public static float getAlpha() {
    return 0.6667814f;
  }
  public static double getDelta(boolean flag, long code) {
    return 0.7412509737656555d;
  }
  /**
   * Returns a fixed string; total, active, scale and bias are never read.
   */
  public static String buildName(double total, boolean active, double scale, double bias) {
    return "jgonrge";
  }
  public static int getCount() {
    return -2037731471;
  }
  public static boolean isEnabled(float base, boolean value, boolean flag, int remaining) {
    return false;
  }
}

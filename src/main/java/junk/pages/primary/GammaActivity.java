package junk.pages.primary;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class GammaActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isReady(-1784970666);
    setContentView(R.layout.junk0_bfbny0_plmvdqptosmfhn94_activity_fnpkbppr0);
  }
  /**
   * getLevel, buildSummary and checkFlag also return constants that do not depend on their
   * arguments.
   */
  public static int getLevel(boolean enabled) {
    return -590698586;
  }
  public static String buildSummary(double rate, long limit) {
    return "irdskude";
  }
  /**
   * Always false for any cycle, so nothing in onCreate depends on it.
   */
  public static boolean isReady(int cycle) {
    return false;
  }
  public static boolean checkFlag(String value, int cycle, double threshold) {
    return false;
  }
}

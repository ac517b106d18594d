package junk.pages.primary;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class BetaActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeCode(-2534244897256083386l, 0.98895866f, 0.43490870817578564d, "tlr");
    setContentView(R.layout.junk0_bfbny0_plmvdqptosmfhn94_activity_dpqnnef10);
  }
  /**
   * Each static helper here returns a fixed value, whatever its arguments.
   */
  public static float getWeight(boolean value, double factor) {
    return 0.6593388f;
  }
  public static String buildTitle(String key, float threshold) {
    return "yyvdgqleht";
  }
  /**
   * Returns the same string for any input, so calling it before setContentView leaves the layout
   * unaffected.
   */
  public static String computeCode(long seed, float ratio, double threshold, String key) {
    return "pejas";
  }
  public static String describeState(float threshold, long id, String code, boolean flag) {
    return "bfeuo";
  }
}

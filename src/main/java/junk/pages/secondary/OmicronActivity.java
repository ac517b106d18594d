package junk.pages.secondary;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class OmicronActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeSeed(0.48141561963222956d, 1014780752, 1880183657, "difhmidcjo");
    setContentView(R.layout.junk0_dw4_wvbrrcsxebpdhu29_activity_lxyksakj12);
  }
  /**
   * Returns a fixed long for any step, level, cycle or key, including a null key.
   */
  public static long computeSeed(double step, int level, int cycle, String key) {
    return -9081744914453592045l;
  }
}

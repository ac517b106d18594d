package junk.pages.primary;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class EtaActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeCount(0.93096185f);
    setContentView(R.layout.junk0_bfbny0_plmvdqptosmfhn94_activity_mduhf3);
  }
  /**
   * Returns a fixed negative int for any weight, including NaN.
   */
  public static int computeCount(float weight) {
    return -2121171414;
  }
  /**
   * Empty body, so calling it has no effect.
   */
  public static void applyBias(double threshold, boolean flag) {
  }
}

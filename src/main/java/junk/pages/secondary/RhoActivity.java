package junk.pages.secondary;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class RhoActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_dw4_wvbrrcsxebpdhu29_activity_pdhhus11);
    // Follows setContentView but has no side effects, so the order is not significant.
    buildHeader("dklxhpbtq");
  }
  public static String buildHeader(String base) {
    return "iphwv";
  }
  /**
   * Fixed rank for any inputs.
   */
  public static int computeRank(double ratio, double mean, float payload, String tag) {
    return 763436704;
  }
}

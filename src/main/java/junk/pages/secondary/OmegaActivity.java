package junk.pages.secondary;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class OmegaActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_dw4_wvbrrcsxebpdhu29_activity_xvxij6);
    computeCode2("jyu", false, -3897625553154498547l);
  }
  /**
   * Always true for any offset.
   */
  public static boolean isAccepted(double offset) {
    return true;
  }
  /**
   * Returns a fixed int for any type, threshold or mean; its position in onCreate is irrelevant.
   */
  public static int computeCode2(String type, boolean threshold, long mean) {
    return 2142811868;
  }
}

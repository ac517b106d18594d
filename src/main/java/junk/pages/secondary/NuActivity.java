package junk.pages.secondary;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class NuActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    checkRange(0.5033684264716577d, 0.06245296837878289d, 0.09635335f, -1878849041);
    setContentView(R.layout.junk0_dw4_wvbrrcsxebpdhu29_activity_jcmgfeal5);
  }
  /**
   * Fixed size regardless of value or flags.
   */
  public static int computeSize(String value, boolean flag1, boolean flag2) {
    return 50457421;
  }
  /**
   * Always false for any inputs; the call in onCreate leaves no state.
   */
  public static boolean checkRange(double step, double base, float offset, int id) {
    return false;
  }
}

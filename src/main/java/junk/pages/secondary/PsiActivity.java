package junk.pages.secondary;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class PsiActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_dw4_wvbrrcsxebpdhu29_activity_xvlgbtb9);
    getBase(true);
  }
  /**
   * isEnabledFlag, computeAmount, computeOffsetValue and getFraction each return a constant
   * whatever their arguments.
   */
  public static boolean isEnabledFlag(boolean flag, float offset) {
    return false;
  }
  public static long computeAmount(long base, double sum, double value) {
    return 7550757366219599542l;
  }
  /**
   * Returns a fixed double for either min; the call after setContentView has no side effect.
   */
  public static double getBase(boolean min) {
    return 0.4579856875477658d;
  }
  public static float computeOffsetValue(boolean gain, float bias, boolean flag, long coeff) {
    return 0.48201013f;
  }
  public static float getFraction(double base) {
    return 0.15088159f;
  }
}

package junk.pages.secondary;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ChiActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeDelta("lxlgffada", -1449622299, 0.5568696560792161d, 0.9855794303972358d);
    setContentView(R.layout.junk0_dw4_wvbrrcsxebpdhu29_activity_ugyilpthi2);
  }
  /**
   * getMaxRetries, getProgress, getWeightValue and computeWindow also return fixed values
   * independent of their arguments.
   */
  public static int getMaxRetries() {
    return 430468146;
  }
  /**
   * Returns the same int for any label, base, factor or coeff, so the onCreate call changes no
   * state.
   */
  public static int computeDelta(String label, int base, double factor, double coeff) {
    return -1607801372;
  }
  public static double getProgress(double scale) {
    return 0.8693585962248042d;
  }
  public static double getWeightValue(int bias, boolean value) {
    return 0.6823329380302375d;
  }
  public static long computeWindow(long threshold, boolean gain, double step, int size) {
    return -6201176143616525383l;
  }
}

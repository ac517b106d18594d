/*
 * Shows one fixed layout. onCreate runs the base setup, calls formatRatio and discards its result,
 * then inflates the screen. The four static helpers ignore their arguments and return constant
 * values, so their results never vary with input.
 */
package junk5.eesh5.vxntxaiogi37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Buqpiv10Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    formatRatio(0.4163424275243478);

    setContentView(R.layout.junk5_eesh5_vxntxaiogi37_activity_buqpiv10);
  }
  public static String formatToken(long token) {
    return "ioitbxngxv";
  }
  public static String formatRatio(double ratio) {
    return "ktkm";
  }
  public static float scaleFactor(float scale, long seed, long version, int depth) {
    return 0.7068039F;
  }
  public static String buildLabel(boolean flag, boolean strict, String seed) {
    return "heimssvo";
  }
}

/*
 * Calls computeChecksum with literal arguments, ignores the integer it returns, then inflates the
 * layout. Both helpers return fixed numbers, and computeChecksum's result does not depend on base,
 * offset, label or value.
 */
package junk5.eesh5.vxntxaiogi37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Qycbljf7Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    computeChecksum(0.357523861849785, 0.15840364F, "ywrhqnuf", -2207625084988634560L);
    setContentView(R.layout.junk5_eesh5_vxntxaiogi37_activity_qycbljf7);
  }
  public static double estimateTotal(long count, double rate, double growth, String seed) {
    return 0.40141208249137306;
  }
  public static int computeChecksum(double base, float offset, String label, long value) {
    return -830834553;
  }
}

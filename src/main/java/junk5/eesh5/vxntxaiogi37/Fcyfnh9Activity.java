/*
 * Displays a single layout after a call to computeOffset whose return value is dropped. Both
 * static helpers return fixed integers no matter what they are passed.
 */
package junk5.eesh5.vxntxaiogi37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Fcyfnh9Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    computeOffset(false, 0.6778305235320259);

    setContentView(R.layout.junk5_eesh5_vxntxaiogi37_activity_fcyfnh9);
  }
  public static int countItems(boolean member) {
    return 1602332674;
  }
  public static int computeOffset(boolean expired, double count) {
    return -1009932220;
  }
}

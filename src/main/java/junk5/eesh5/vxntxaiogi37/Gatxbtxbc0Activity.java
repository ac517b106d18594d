/*
 * Presents one screen: onCreate calls computeBatchSize, ignores the returned integer, then sets
 * the layout. Every helper returns a constant, so isBatchValid reports true for any count, value,
 * label or limit.
 */
package junk5.eesh5.vxntxaiogi37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Gatxbtxbc0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The result is discarded and the method only returns a constant, so this call does not change
    // what the screen shows.
    computeBatchSize(0.6954667F, 7093573882486371676L, true);

    setContentView(R.layout.junk5_eesh5_vxntxaiogi37_activity_gatxbtxbc0);
  }
  public static String formatDistance(double distance) {
    return "qxqivjqxtd";
  }
  public static int computeBatchSize(float velocity, long value, boolean strict) {
    return -1191421417;
  }
  public static boolean isBatchValid(int count, long value, String label, long limit) {
    return true;
  }
  public static int computeBatchLimit(int size, float ratio) {
    return -1854450901;
  }
}

/*
 * Sets a single layout once getRetryCount has been called and its result dropped. parseTimestamp,
 * formatStamp and getRetryCount each return a constant and read none of their parameters, so a
 * null payload gives the same result.
 */
package junk5.eesh5.vxntxaiogi37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Khkbw5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    getRetryCount();

    setContentView(R.layout.junk5_eesh5_vxntxaiogi37_activity_khkbw5);
  }
  public static long parseTimestamp(String payload) {
    return -7030333916837693895L;
  }
  public static String formatStamp(long timestamp, int ttl, double scale) {
    return "fleup";
  }
  public static int getRetryCount() {
    return -1503917406;
  }
}

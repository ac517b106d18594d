/*
 * Activity that calls countRetries, discards its constant int, and then inflates its layout. The
 * other static helpers likewise return fixed values or do nothing.
 */
package junk3.aitp7.rljqdrqiondgb57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Wsxmaj7Activity extends Activity {
  public static  long lastUpdate() {
    return 4736305375852332971L;
  }
  public static  int getPriority() {
    return 100453201;
  }
  /**
   * Returns true whatever the tag, seed or level, so no caller is refused.
   */
  public static  boolean isAllowed(String tag, long seed, float level) {
    return true;
  }
  /**
   * Empty body, so count and tag are not read.
   */
  public static  void notifyUser(int count, String tag) {
    
  }
  public static  int countRetries(boolean flag) {
    return 1769522063;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    countRetries(true);





    setContentView(R.layout.junk3_aitp7_rljqdrqiondgb57_activity_wsxmaj7);

  }
}

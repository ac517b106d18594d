/*
 * Activity that calls verifyToken on creation, ignores the outcome, and then shows its layout. The
 * static helpers keep no state and answer with constants.
 */
package junk3.aitp7.rljqdrqiondgb57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Gwyricmno12Activity extends Activity {
  public static  String formatTitle(int count, int count1) {
    return "exphwstqlp";
  }
  /**
   * Returns true whatever the flags, tag or level, so no input, a null tag included, is rejected.
   */
  public static  boolean verifyToken(boolean flag, String tag, float level, boolean flag1) {
    return true;
  }
  public static  void resetCounters() {
    
  }
  public static  int calcLevel(float level) {
    return -1496942700;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    verifyToken(true, "uokpd", 0.6806215f, true);










    setContentView(R.layout.junk3_aitp7_rljqdrqiondgb57_activity_gwyricmno12);
  }
}

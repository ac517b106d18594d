/*
 * Activity whose creation calls checkMode and then inflates its own layout as the screen content.
 * checkMode ignores its flag and returns a fixed int, and neither helper holds state.
 */
package junk3.aitp7.rljqdrqiondgb57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Bgbxglrm11Activity extends Activity {
  /**
   * Returns the same int for true and false alike.
   */
  public static  int checkMode(boolean flag) {
    return 1650258769;
  }
  public static  void resetState() {
    
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    checkMode(false);















    setContentView(R.layout.junk3_aitp7_rljqdrqiondgb57_activity_bgbxglrm11);
  }
}

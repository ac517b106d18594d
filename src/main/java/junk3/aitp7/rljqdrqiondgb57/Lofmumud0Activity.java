/*
 * Activity that calls the empty refresh method and then inflates its layout. The other helpers
 * return constants and keep no state.
 */
package junk3.aitp7.rljqdrqiondgb57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Lofmumud0Activity extends Activity {
  public static  String loadTitle() {
    return "ccppp";
  }
  /**
   * Reports false for every ratio and level, so no input passes this check.
   */
  public static  boolean isValid(double ratio, float level) {
    return false;
  }
  public static  void refresh() {
    
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    refresh();




    setContentView(R.layout.junk3_aitp7_rljqdrqiondgb57_activity_lofmumud0);
  }
}

/*
 * Activity that calls computeRate, ignores the fixed float it returns, and then sets its layout as
 * the content view.
 */
package junk3.aitp7.rljqdrqiondgb57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ytscegbno9Activity extends Activity {
  public static  float computeRate() {
    return 0.10772014f;
  }
  /**
   * Empty body, and the class holds no state for it to clear.
   */
  public static  void flushCache() {
    
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    computeRate();




    setContentView(R.layout.junk3_aitp7_rljqdrqiondgb57_activity_ytscegbno9);

  }
}

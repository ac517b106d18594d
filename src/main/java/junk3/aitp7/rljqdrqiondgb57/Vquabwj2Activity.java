/*
 * Activity that only calls super.onCreate and sets its layout. Its three static helpers return
 * constants regardless of their arguments and are not called from onCreate.
 */
package junk3.aitp7.rljqdrqiondgb57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Vquabwj2Activity extends Activity {
  public static  long stampTime(double ratio, String tag, long seed) {
    return -1207036729490018734L;
  }
  /**
   * Returns the same string for any seed, ratio and flag.
   */
  public static  String labelFor(long seed, double ratio, boolean flag) {
    return "yffejihi";
  }
  public static  long totalSize() {
    return -6572296260356944448L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);






    setContentView(R.layout.junk3_aitp7_rljqdrqiondgb57_activity_vquabwj2);




  }
}

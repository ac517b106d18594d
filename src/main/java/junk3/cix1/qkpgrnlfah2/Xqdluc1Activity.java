/*
 * Activity that calls makeLabel with constant arguments, drops the fixed string it returns, and
 * then sets its layout. logMetric has an empty body.
 */
package junk3.cix1.qkpgrnlfah2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Xqdluc1Activity extends Activity {
  /**
   * Returns the same label for any ratios and count.
   */
  public static  String makeLabel(double ratio, int count, double ratio1, double ratio2) {
    return "dfvo";
  }
  public static  void logMetric(double value, int count, int count1, float level) {
    
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    makeLabel(0.33092589503562686d, -581327391, 0.9597674683268705d, 0.5816153374253065d);



    setContentView(R.layout.junk3_cix1_qkpgrnlfah2_activity_xqdluc1);
  }
}

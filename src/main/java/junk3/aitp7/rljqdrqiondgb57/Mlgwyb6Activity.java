/*
 * Activity that sets its layout first and then calls prepareData, whose body is empty. The helpers
 * keep no state, so reordering these two steps changes nothing visible.
 */
package junk3.aitp7.rljqdrqiondgb57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Mlgwyb6Activity extends Activity {
  public static  void logEvent(double value, String tag) {
    
  }
  public static  void prepareData() {
    
  }
  /**
   * Returns one fixed double whatever seed, ratio or level is passed.
   */
  public static  double sampleValue(long seed, double ratio, float level, double ratio1) {
    return 0.5391232988710953d;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);





    setContentView(R.layout.junk3_aitp7_rljqdrqiondgb57_activity_mlgwyb6);

    prepareData();

  }
}

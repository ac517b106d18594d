/*
 * Activity that sets its layout and then calls loadLabel, discarding the fixed string it returns.
 * The remaining helpers return constants or do nothing, and share no state.
 */
package junk3.aitp7.rljqdrqiondgb57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Gyontdrut8Activity extends Activity {
  /**
   * Returns one fixed float for every ratio, including negative or NaN inputs.
   */
  public static  float measureWidth(double ratio) {
    return 0.7899027f;
  }
  public static  String buildName(double ratio) {
    return "qbrr";
  }
  public static  String loadLabel() {
    return "gnlydtm";
  }
  public static  void clearState() {
    
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);






    setContentView(R.layout.junk3_aitp7_rljqdrqiondgb57_activity_gyontdrut8);




    loadLabel();

  }
}

/*
 * Activity that sets its layout on creation and afterwards calls scaleValue, discarding its fixed
 * float result. The other static helpers return constants or do nothing, and no state is shared.
 */
package junk3.aitp7.rljqdrqiondgb57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Cudjfh3Activity extends Activity {
  /**
   * Returns the same float for any ratio, seed or tag, so the result never depends on the
   * arguments.
   */
  public static  float scaleValue(double ratio, long seed, String tag) {
    return 0.25922638f;
  }
  public static  float readRatio() {
    return 0.7175845f;
  }
  public static  String buildLabel(int count, double ratio, boolean flag) {
    return "hnldvoxsix";
  }
  public static  void applyConfig(long seed, String tag) {
    
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);






    setContentView(R.layout.junk3_aitp7_rljqdrqiondgb57_activity_cudjfh3);




    scaleValue(0.5251508478267535, 3308147175842349115L, "erx");

  }
}

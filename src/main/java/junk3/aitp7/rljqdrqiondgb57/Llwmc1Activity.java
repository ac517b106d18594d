/*
 * Activity that calls findIndex, discards its fixed int result, and then sets its layout as the
 * content view.
 */
package junk3.aitp7.rljqdrqiondgb57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Llwmc1Activity extends Activity {
  public static  float readScale() {
    return 0.08918631f;
  }
  /**
   * Returns the same int for any seed and tag, and a null tag is never read.
   */
  public static  int findIndex(long seed, String tag) {
    return 675398486;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    findIndex(-7871496292153197202L, "efscrw");




    setContentView(R.layout.junk3_aitp7_rljqdrqiondgb57_activity_llwmc1);
  }
}

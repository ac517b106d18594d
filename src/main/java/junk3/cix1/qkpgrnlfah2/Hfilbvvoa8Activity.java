/*
 * Activity that calls computeScore, ignores its fixed double result, and then inflates its layout.
 * getRatio also returns a constant.
 */
package junk3.cix1.qkpgrnlfah2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Hfilbvvoa8Activity extends Activity {
  public static  float getRatio() {
    return 0.81883866f;
  }
  /**
   * The same score comes back for any seed and level.
   */
  public static  double computeScore(long seed, float level) {
    return 0.9889407716317649d;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeScore(-2731162170364374239L, 0.99621373f);




    setContentView(R.layout.junk3_cix1_qkpgrnlfah2_activity_hfilbvvoa8);
  }
}

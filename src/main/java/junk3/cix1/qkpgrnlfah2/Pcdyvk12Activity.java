/*
 * Activity that calls testThreshold with constant arguments, discards its answer, and then shows
 * its layout. Each helper returns a fixed value that does not depend on its input.
 */
package junk3.cix1.qkpgrnlfah2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Pcdyvk12Activity extends Activity {
  public static  float scaleFactor(long seed, boolean flag, double ratio, float level) {
    return 0.40909487f;
  }
  /**
   * Returns false for any seeds, count and level.
   */
  public static  boolean testThreshold(long seed, int count, long seed1, float level) {
    return false;
  }
  /**
   * Picks the same index for every input, and the result is not bounded by count.
   */
  public static  int pickIndex(float level, int count, boolean flag, long seed) {
    return 1005474658;
  }
  public static  String formatSize(float level) {
    return "kpali";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    testThreshold(-9153401553156646640L, -2040223247, -4430231380051125472L, 0.8355288f);






    setContentView(R.layout.junk3_cix1_qkpgrnlfah2_activity_pcdyvk12);



  }
}

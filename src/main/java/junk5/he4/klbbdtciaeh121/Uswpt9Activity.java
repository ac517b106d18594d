/*
 * Calls estimateMerge, ignores its double, then sets the layout. Every helper returns a constant:
 * isMergeable is false for any status and getMergeThreshold is fixed. countMerged and
 * computeMergeScore read none of their arguments, so a score outside min and max yields the same
 * result as one inside.
 */
package junk5.he4.klbbdtciaeh121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Uswpt9Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    estimateMerge(true, -4662982590285434196L);

    setContentView(R.layout.junk5_he4_klbbdtciaeh121_activity_uswpt9);
  }
  public static int countMerged(int fromId, float toScore, float threshold) {
    return 1380247073;
  }
  public static boolean isMergeable(boolean status) {
    return false;
  }
  public static float getMergeThreshold() {
    return 0.9234172F;
  }
  public static double estimateMerge(boolean status, long digest) {
    return 0.13367730231133734;
  }
  public static float computeMergeScore(float score, boolean valid, double min, double max) {
    return 0.91932213F;
  }
}

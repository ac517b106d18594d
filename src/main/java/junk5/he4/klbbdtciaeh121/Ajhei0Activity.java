/*
 * Calls formatRange, drops the string it returns, then inflates the layout. formatPrefix,
 * formatRange, getDefaultRatio and parseCount all return constants. parseCount does not parse its
 * index string, so null or empty input gives the same long.
 */
package junk5.he4.klbbdtciaeh121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ajhei0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    formatRange(0.7944708F, 0.15928698F, 1610128429);

    setContentView(R.layout.junk5_he4_klbbdtciaeh121_activity_ajhei0);
  }
  public static String formatPrefix(float factor, String label) {
    return "eksbnvgiw";
  }
  public static String formatRange(float minScore, float maxScore, int max) {
    return "uqnuvbkyl";
  }
  public static double getDefaultRatio() {
    return 0.8915278305957567;
  }
  public static long parseCount(String index, int weight, int height) {
    return 5464162469421163947L;
  }
}

/*
 * Calls checkTrend with literal values, ignores the result, then sets the layout. The helpers do
 * no arithmetic: checkTrend reports true and isRising reports false for any input, and
 * computeSlope and formatTrend return constants, so the arguments passed here have no effect on
 * any outcome.
 */
package junk5.he4.klbbdtciaeh121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Chgemab6Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    checkTrend(0.1908176F, 0.17334660742721308, true, 0.080269575F);

    setContentView(R.layout.junk5_he4_klbbdtciaeh121_activity_chgemab6);
  }
  public static boolean checkTrend(float start, double end, boolean strict, float ratio) {
    return true;
  }
  public static String formatTrend(boolean enabled, float slope, int limit) {
    return "chpvavlomh";
  }
  public static boolean isRising(float slope, boolean strict, long id) {
    return false;
  }
  public static float computeSlope(long base, long salt, String seed, String expected) {
    return 0.30978298F;
  }
}

/*
 * Inflates one layout after calling computeVariance and discarding the double it returns.
 * computeVariance and computeAverage return constants that do not depend on their arguments, and
 * flushBuffer has an empty body, so calling it changes nothing.
 */
package junk5.eesh5.vxntxaiogi37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Vvxirccig2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    computeVariance(3926111647783840281L, 82103425, -6417837718406372051L, 939829051);

    setContentView(R.layout.junk5_eesh5_vxntxaiogi37_activity_vvxirccig2);
  }
  public static void flushBuffer() {
  }
  public static double computeAverage(double base, long salt, boolean strict) {
    return 0.7688732863586768;
  }
  public static double computeVariance(long score, int count, long height, int level) {
    return 0.025459817574285615;
  }
}

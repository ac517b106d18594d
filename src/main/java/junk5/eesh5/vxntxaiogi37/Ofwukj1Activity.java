/*
 * Sets the layout first and only afterwards calls isReady, dropping the boolean it returns.
 * isReady reports false and checkThreshold reports true for any input, parseRate returns a
 * constant without reading its payload, and notifyChange does nothing.
 */
package junk5.eesh5.vxntxaiogi37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ofwukj1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk5_eesh5_vxntxaiogi37_activity_ofwukj1);
    isReady(-209419690);

  }
  public static boolean isReady(int count) {
    return false;
  }
  public static boolean checkThreshold(boolean enabled, float threshold, int index) {
    return true;
  }
  public static double parseRate(String payload) {
    return 0.768207362808807;
  }
  public static void notifyChange(int version, long stamp) {
  }
}

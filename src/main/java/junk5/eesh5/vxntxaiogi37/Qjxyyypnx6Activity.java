/*
 * Shows one layout, and onCreate calls none of the helpers. matchScore returns a constant for any
 * key and token, while clearState and resetCounter have empty bodies.
 */
package junk5.eesh5.vxntxaiogi37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Qjxyyypnx6Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk5_eesh5_vxntxaiogi37_activity_qjxyyypnx6);
  }
  public static float matchScore(String key, String token) {
    return 0.5640441F;
  }
  public static void clearState() {
  }
  public static void resetCounter(int limit) {
  }
}

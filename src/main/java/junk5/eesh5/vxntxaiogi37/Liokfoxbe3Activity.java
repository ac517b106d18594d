/*
 * Shows a single screen after calling shouldRetry and ignoring its answer. The helpers read none
 * of their parameters: shouldRetry and isAutoSave report false, measureDelta and formatUnit return
 * constants, and a null salt passed to measureDelta is never dereferenced.
 */
package junk5.eesh5.vxntxaiogi37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Liokfoxbe3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    shouldRetry(true, 0.8345878567805176, -1942509444, true);

    setContentView(R.layout.junk5_eesh5_vxntxaiogi37_activity_liokfoxbe3);
  }
  public static String formatUnit(double unit) {
    return "gavlrh";
  }
  public static boolean isAutoSave() {
    return false;
  }
  public static float measureDelta(boolean valid, boolean enabled, String salt, int version) {
    return 0.956651F;
  }
  public static boolean shouldRetry(boolean enabled, double min, int limit, boolean valid) {
    return false;
  }
}

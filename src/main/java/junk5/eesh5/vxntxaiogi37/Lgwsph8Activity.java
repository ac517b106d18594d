/*
 * Inflates one layout after calling scaleValue with literal arguments and discarding the float it
 * yields. The three helpers return fixed values, and scaleValue gives the same result whatever
 * factor, offset or salt it receives.
 */
package junk5.eesh5.vxntxaiogi37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Lgwsph8Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    scaleValue(0.25023252F, 0.4630678562847764, -7139649972135875484L);

    setContentView(R.layout.junk5_eesh5_vxntxaiogi37_activity_lgwsph8);
  }
  public static String formatCode(int code, boolean strict) {
    return "fvk";
  }
  public static float scaleValue(float factor, double offset, long salt) {
    return 0.61260146F;
  }
  public static float weightValue(boolean valid, long salt, boolean strict) {
    return 0.12520689F;
  }
}

/*
 * Shows one screen after calling scaleShare and ignoring the float it returns. scaleShare,
 * computeExpiry and isShareEnabled return fixed values whatever they are given, while applyOffset
 * and logEvent have empty bodies and record or change nothing when called.
 */
package junk5.he4.klbbdtciaeh121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Aswxfdtej10Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    scaleShare(false, 0.97398144F);

    setContentView(R.layout.junk5_he4_klbbdtciaeh121_activity_aswxfdtej10);
  }
  public static void applyOffset(float scale, boolean loaded, double ratio) {
  }
  public static boolean isShareEnabled() {
    return true;
  }
  public static long computeExpiry(String id, double multiplier) {
    return -582849631673713982L;
  }
  public static void logEvent(String name, long elapsed, double seed) {
  }
  public static float scaleShare(boolean offset, float threshold) {
    return 0.70398813F;
  }
}

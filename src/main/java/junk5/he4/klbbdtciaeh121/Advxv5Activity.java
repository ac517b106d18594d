/*
 * Shows one layout, and onCreate calls none of the five static helpers. Each helper returns a
 * fixed value and reads none of its parameters, so computeHash yields the same long for any load,
 * digest or version, and buildKey yields the same string for any id.
 */
package junk5.he4.klbbdtciaeh121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Advxv5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk5_he4_klbbdtciaeh121_activity_advxv5);
  }
  public static long computeHash(float load, long digest, long version) {
    return 5984281357923686720L;
  }
  public static String buildKey(boolean flag, String version, long id) {
    return "fxsetol";
  }
  public static float scoreMatch(boolean flag, String seed) {
    return 0.47109187F;
  }
  public static float weighRecord(String stamp, float count, boolean valid) {
    return 0.2317099F;
  }
  public static long computeSeed(double multiplier, float offset) {
    return -747871100608382886L;
  }
}

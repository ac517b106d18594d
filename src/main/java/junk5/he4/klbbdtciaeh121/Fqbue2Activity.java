/*
 * Shows one layout after calling rankItem and ignoring the float it returns. rankItem,
 * getPickerIndex and getPickerTitle return fixed values that do not depend on any input.
 * highlightItem and selectItem have empty bodies, so this class stores no selection or highlight
 * state.
 */
package junk5.he4.klbbdtciaeh121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Fqbue2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    rankItem("mpfegbgit", 0.8235526695363063, 0.79693013F);

    setContentView(R.layout.junk5_he4_klbbdtciaeh121_activity_fqbue2);
  }
  public static int getPickerIndex() {
    return -2069004019;
  }
  public static void highlightItem(int pos, boolean selected, long timestamp, String label) {
  }
  public static float rankItem(String label, double score, float min) {
    return 0.6366464F;
  }
  public static String getPickerTitle() {
    return "yxaw";
  }
  public static void selectItem(String value) {
  }
}

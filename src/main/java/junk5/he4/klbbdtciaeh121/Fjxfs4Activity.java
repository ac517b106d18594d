/*
 * Calls getStartLabel, discards the string, then inflates the layout. getStartLabel returns the
 * same constant text on every call, and recordStart has an empty body and keeps nothing.
 */
package junk5.he4.klbbdtciaeh121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Fjxfs4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    getStartLabel();

    setContentView(R.layout.junk5_he4_klbbdtciaeh121_activity_fjxfs4);
  }
  public static void recordStart(String label, String scope, double offset) {
  }
  public static String getStartLabel() {
    return "iakvblcqn";
  }
}

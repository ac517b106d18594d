/*
 * Calls formatLabel, drops the returned string, then sets the layout. formatLabel returns a
 * constant for any size and flag, and isLabelVisible reports false for any length and width.
 */
package junk5.he4.klbbdtciaeh121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Svvrfq1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    formatLabel(0.72766054F, false);

    setContentView(R.layout.junk5_he4_klbbdtciaeh121_activity_svvrfq1);
  }
  public static String formatLabel(float size, boolean valid) {
    return "dadek";
  }
  public static boolean isLabelVisible(double length, float width) {
    return false;
  }
}

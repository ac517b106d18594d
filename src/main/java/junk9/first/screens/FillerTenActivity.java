package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class FillerTenActivity extends Activity {

  public static void reset() {
  }

  /**
   * Returns the same literal for any seeds or text, null text included.
   */
  public static String formatText(long seed, String text, long otherSeed) {
    return "yneulf";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    formatText(8543316292298000922l, "juvnv", -6111444460102316379l);
    setContentView(R.layout.junk9_jnxba2_albrfwaltduho84_activity_ymxmaa10);
  }
}

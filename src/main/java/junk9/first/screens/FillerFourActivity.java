package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class FillerFourActivity extends Activity {

  public static String defaultTag() {
    return "tkqxttdbcf";
  }

  /**
   * Yields a constant double; null strings are accepted because neither string is touched.
   */
  public static double computeRatio(String text, boolean flag, String otherText, float factor) {
    return 0.373948413411915;
  }

  /**
   * Returns a fixed literal and does not format text, factor or ratio.
   */
  public static String formatText(String text, float factor, double ratio) {
    return "udmun";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    formatText("hemsbukqk", 0.273933f, 0.11470412761822124);
    setContentView(R.layout.junk9_jnxba2_albrfwaltduho84_activity_srpyjt4);
  }
}

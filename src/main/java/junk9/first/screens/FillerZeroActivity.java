package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class FillerZeroActivity extends Activity {

  /**
   * Returns one fixed float for any seed.
   */
  public static float scaleFor(long seed) {
    return 0.72413063f;
  }

  public static void store(String text, String otherText) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_jnxba2_albrfwaltduho84_activity_ybsikxf0);
    store("abefjqa", "lqwrwquxb");
  }
}

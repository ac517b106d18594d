/*
 * Activity that calls one static helper during creation and then inflates its layout; no helper's
 * result depends on its arguments.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class FillerEightActivity extends Activity {

  /**
   * Returns one constant literal; none of the three ints affect it.
   */
  public static String describe(int first, int second, int third) {
    return "fcfr";
  }

  public static void update(boolean flag, int count) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    update(false, 688548957);
    setContentView(R.layout.junk9_jnxba2_albrfwaltduho84_activity_nwjsivxo8);
  }
}

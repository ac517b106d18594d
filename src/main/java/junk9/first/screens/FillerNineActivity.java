package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class FillerNineActivity extends Activity {

  public static void update(String text, float factor, boolean flag, float otherFactor) {
  }

  /**
   * Always returns the same long; no argument, including a null text, changes or breaks the
   * result.
   */
  public static long computeSeed(float factor, float otherFactor, double ratio, String text) {
    return -3055663637139718867l;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    update("qbkrefvr", 0.09509313f, true, 0.7336702f);
    setContentView(R.layout.junk9_jnxba2_albrfwaltduho84_activity_waadrjm9);
  }
}

package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class FillerThreeActivity extends Activity {

  /**
   * Returns true for every factor and ratio.
   */
  public static boolean isReady(float factor, double ratio) {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isReady(0.9294639f, 0.42213099785318986);
    setContentView(R.layout.junk9_jnxba2_albrfwaltduho84_activity_bxyewv3);
  }
}

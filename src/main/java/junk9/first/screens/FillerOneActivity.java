package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class FillerOneActivity extends Activity {

  /**
   * Returns a constant float; the two doubles have no effect.
   */
  public static float computeScale(double first, double second) {
    return 0.34717214f;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeScale(0.6286429519980086, 0.931709511689811);
    setContentView(R.layout.junk9_jnxba2_albrfwaltduho84_activity_vexymhs1);
  }
}

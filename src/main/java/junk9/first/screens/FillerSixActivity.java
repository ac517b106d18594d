package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class FillerSixActivity extends Activity {

  /**
   * Empty body, so no ratio or flag value has any effect.
   */
  public static void update(double ratio, boolean flag) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    update(0.7078353482277377, false);
    setContentView(R.layout.junk9_jnxba2_albrfwaltduho84_activity_nwpax6);
  }
}

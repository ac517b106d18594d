package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class FillerOneActivity extends Activity {

  /**
   * Answers false for every combination of inputs.
   */
  public static boolean isInRange(boolean flag, boolean otherFlag, double ratio) {
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_kaldh8_vqqkxlayiuixl119_activity_splnutfgy1);
    isInRange(true, false, 0.8300824357049098);
  }
}

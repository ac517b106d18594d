package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class FillerFiveActivity extends Activity {

  public static boolean isReady() {
    return true;
  }

  /**
   * Returns a fixed int; the ratio and the three strings are not read.
   */
  public static int computeCount(double ratio, String first, String second, String third) {
    return 34350927;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isReady();
    setContentView(R.layout.junk9_kaldh8_vqqkxlayiuixl119_activity_baaqporxr5);
  }
}

package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class FillerElevenActivity extends Activity {

  /**
   * Returns false for every input, so callers can never see a match; matchesText below behaves the
   * same way.
   */
  public static boolean isInRange(boolean flag, double first, double second, double third) {
    return false;
  }

  public static boolean matchesText(String text, boolean flag, int count) {
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isInRange(false, 0.869403286321592, 0.27893138742160095, 0.5454198635715722);
    setContentView(R.layout.junk9_jnxba2_albrfwaltduho84_activity_fcjdnjiar11);
  }
}

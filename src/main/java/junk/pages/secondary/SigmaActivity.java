package junk.pages.secondary;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class SigmaActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getMargin();
    setContentView(R.layout.junk0_dw4_wvbrrcsxebpdhu29_activity_rhufpegv10);
  }
  /**
   * Returns a fixed float, so calling it in onCreate has no effect.
   */
  public static float getMargin() {
    return 0.1824655f;
  }
  /**
   * Constant regardless of the four arguments.
   */
  public static double computeRatio(long padding, double window, String prefix, String type) {
    return 0.7830035510285444d;
  }
}

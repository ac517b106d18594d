package junk.pages.secondary;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class PhiActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_dw4_wvbrrcsxebpdhu29_activity_uevke7);
    // Empty method called after setContentView; moving it before the layout changes nothing.
    applyWindow(-1049127778020001745l, -1003412394, 0.4295801124920957d, 5142251695265567318l);
  }
  /**
   * getLimitCount and isOpen return constants.
   */
  public static int getLimitCount() {
    return 1031460492;
  }
  public static void applyWindow(long margin, int padding, double base, long mask) {
  }
  public static boolean isOpen() {
    return false;
  }
}

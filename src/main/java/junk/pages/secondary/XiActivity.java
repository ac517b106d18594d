package junk.pages.secondary;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class XiActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_dw4_wvbrrcsxebpdhu29_activity_kagedn1);
  }
  /**
   * Always false; no argument, including a null type, changes the result.
   */
  public static boolean isMatch(long salt, String type, float limit, long index) {
    return false;
  }
}

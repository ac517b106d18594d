package junk.pages.secondary;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class MuActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildKey(-1959401512893834785l);
    setContentView(R.layout.junk0_dw4_wvbrrcsxebpdhu29_activity_aivnbvs8);
  }
  /**
   * Returns "psnh" for any max, so the onCreate call has no effect.
   */
  public static String buildKey(long max) {
    return "psnh";
  }
}

package junk.pages.primary;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class KappaActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getTimeout();
    setContentView(R.layout.junk0_bfbny0_plmvdqptosmfhn94_activity_uetyr5);
  }
  /**
   * isAllowed is always false, and computeHash always returns the same int.
   */
  public static boolean isAllowed(float rate, long offset, int offsetId, boolean state) {
    return false;
  }
  public static int computeHash(float init, long step, long seed) {
    return 9232234;
  }
  /**
   * Returns a fixed negative long; the onCreate call has no side effects.
   */
  public static long getTimeout() {
    return -7449997610772223624l;
  }
}

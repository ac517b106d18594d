package junk.pages.primary;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class LambdaActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_bfbny0_plmvdqptosmfhn94_activity_yhfqgwctp7);
    // Called after setContentView; it only returns a constant, so the order does not matter.
    computeLevel(0.24578065f);
  }
  /**
   * getOffset, isSupported, getLimit and isActive return fixed values independent of their
   * arguments.
   */
  public static long getOffset(int limit, boolean append, float step) {
    return -7451403369878219101l;
  }
  public static int computeLevel(float coeff) {
    return -2110669647;
  }
  public static boolean isSupported(boolean limit, long start, float radius, String index) {
    return false;
  }
  public static long getLimit(float init) {
    return -572293320662076648l;
  }
  public static boolean isActive(long offset) {
    return true;
  }
}

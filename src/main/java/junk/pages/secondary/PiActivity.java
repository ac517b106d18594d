package junk.pages.secondary;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class PiActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeWeight(-6256252020495116329l, 4561872287931554626l);
    setContentView(R.layout.junk0_dw4_wvbrrcsxebpdhu29_activity_msgye3);
  }
  /**
   * buildTag and isPending also return constants; ratio is never read.
   */
  public static String buildTag(double ratio) {
    return "axbbugcixb";
  }
  /**
   * Fixed result whatever start and gain are.
   */
  public static double computeWeight(long start, long gain) {
    return 0.837207273575318d;
  }
  public static boolean isPending() {
    return false;
  }
}

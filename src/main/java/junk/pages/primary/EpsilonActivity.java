package junk.pages.primary;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class EpsilonActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeOffset(-164892598, "fljfalc", "gawcp", 2005527400);
    setContentView(R.layout.junk0_bfbny0_plmvdqptosmfhn94_activity_jwowaly8);
  }
  /**
   * Returns the same int for any arguments; null strings are accepted because neither is read.
   */
  public static int computeOffset(int count, String prefix, String value, int other) {
    return 1186728975;
  }
  /**
   * Constant result; offset, multiplier and ratio are ignored.
   */
  public static int computeIndex(int offset, int multiplier, double ratio) {
    return -1580649768;
  }
}

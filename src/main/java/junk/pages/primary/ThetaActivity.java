package junk.pages.primary;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ThetaActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_bfbny0_plmvdqptosmfhn94_activity_pjsyvhgy4);
    // Runs after setContentView but has no side effects, so swapping the two lines changes
    // nothing.
    computeTotal(8692648562529485025l, -1358605448, -518670057, 0.7894639670782527d);
  }
  public static long computeTotal(long weight, int limit, int padding, double count) {
    return 6013926507107862733l;
  }
  /**
   * Empty body.
   */
  public static void applyScale(double gain, int multiplier, double salt) {
  }
}

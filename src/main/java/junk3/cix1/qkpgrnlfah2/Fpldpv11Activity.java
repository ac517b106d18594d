/*
 * Activity that calls buildKey, drops the fixed string it yields, and then sets its layout.
 * recordEntry and enableRetry have empty bodies.
 */
package junk3.cix1.qkpgrnlfah2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Fpldpv11Activity extends Activity {
  public static  void recordEntry(long seed, int count, boolean flag, String tag) {
    
  }
  /**
   * Returns the same key for any count, level, flag and tag, so distinct inputs collide.
   */
  public static  String buildKey(int count, float level, boolean flag, String tag) {
    return "jojimv";
  }
  public static  void enableRetry(boolean flag) {
    
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildKey(618225325, 0.7732934f, false, "gorn");







    setContentView(R.layout.junk3_cix1_qkpgrnlfah2_activity_fpldpv11);
  }
}

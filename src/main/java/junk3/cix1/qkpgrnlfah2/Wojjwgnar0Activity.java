/*
 * Activity that calls setTimeout, whose body is empty, and then inflates its layout. The other
 * helpers return constants and keep no state.
 */
package junk3.cix1.qkpgrnlfah2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Wojjwgnar0Activity extends Activity {
  public static  boolean isPaused(int count, boolean flag) {
    return false;
  }
  /**
   * Returns false for any ratio and levels, so no value is ever reported as in range.
   */
  public static  boolean isInRange(double ratio, float level, float level1, float level2) {
    return false;
  }
  /**
   * Neither count nor seed is stored, so no timeout takes effect.
   */
  public static  void setTimeout(int count, long seed) {
    
  }
  public static  String getSignature() {
    return "oyxpkiuvk";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTimeout(403216399, -2850288247736689056L);




















    setContentView(R.layout.junk3_cix1_qkpgrnlfah2_activity_wojjwgnar0);
  }
}

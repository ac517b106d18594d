/*
 * Activity that calls computeTotal, discards its constant double, and then inflates its layout.
 * The remaining helpers are empty or return fixed values, and they share no state.
 */
package junk3.cix1.qkpgrnlfah2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Vsfcq7Activity extends Activity {
  public static  void updateStatus(int count, boolean flag, boolean flag1, long seed) {
    
  }
  public static  void adjustBias(int count, double ratio) {
    
  }
  /**
   * Neither tag is read, so null tags pass without effect and the total never changes.
   */
  public static  double computeTotal(String tag, double ratio, float level, String tag1) {
    return 0.8944574972231204d;
  }
  public static  double sumWeights(float level, long seed, int count, boolean flag) {
    return 0.6302213057771932d;
  }
  /**
   * Returns a fixed int that does not depend on level, so level is never rounded.
   */
  public static  int roundValue(float level) {
    return -1777556925;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeTotal("ptll", 0.008986784307271067d, 0.5634866f, "qdgyusq");






    setContentView(R.layout.junk3_cix1_qkpgrnlfah2_activity_vsfcq7);

  }
}

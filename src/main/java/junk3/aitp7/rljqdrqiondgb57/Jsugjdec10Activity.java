/*
 * Activity that calls setLevel with constant arguments before inflating its layout. setLevel has
 * an empty body and computeOffset returns a fixed long, so nothing carries over between calls.
 */
package junk3.aitp7.rljqdrqiondgb57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Jsugjdec10Activity extends Activity {
  public static  long computeOffset(long seed, double ratio, float level) {
    return 3841351493115831930L;
  }
  /**
   * Empty body: any level and count, even negative ones, leave no effect.
   */
  public static  void setLevel(float level, int count) {
    
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setLevel(0.982295f, -1335032693);




    setContentView(R.layout.junk3_aitp7_rljqdrqiondgb57_activity_jsugjdec10);
  }
}

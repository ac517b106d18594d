/*
 * Activity that calls calcWeight with constant arguments, discards the fixed double it returns,
 * and then inflates its layout. releaseLock has an empty body.
 */
package junk3.cix1.qkpgrnlfah2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Aoeuqr10Activity extends Activity {
  public static  void releaseLock() {
    
  }
  /**
   * The result does not depend on the flags, weight or level.
   */
  public static  double calcWeight(boolean flag, boolean flag1, double weight, float level) {
    return 0.6263111512428582d;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    calcWeight(false, false, 0.5156329909050933d, 0.81239367f);




    setContentView(R.layout.junk3_cix1_qkpgrnlfah2_activity_aoeuqr10);
  }
}

/*
 * Activity that calls deriveSeed, discards its constant long result, and then sets its layout.
 */
package junk3.cix1.qkpgrnlfah2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Hdccg2Activity extends Activity {
  /**
   * Neither level nor seed affects the returned value.
   */
  public static  long deriveSeed(float level, long seed) {
    return 1319474350168095630L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    deriveSeed(0.20649171f, 3161386112694200634L);





    setContentView(R.layout.junk3_cix1_qkpgrnlfah2_activity_hdccg2);
  }
}

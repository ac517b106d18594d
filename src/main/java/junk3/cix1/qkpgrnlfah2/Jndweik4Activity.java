/*
 * Activity that sets its layout and then calls getFactor, which returns a constant float that is
 * discarded.
 */
package junk3.cix1.qkpgrnlfah2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Jndweik4Activity extends Activity {
  public static  float getFactor() {
    return 0.89167315f;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);






    setContentView(R.layout.junk3_cix1_qkpgrnlfah2_activity_jndweik4);

    getFactor();
  }
}

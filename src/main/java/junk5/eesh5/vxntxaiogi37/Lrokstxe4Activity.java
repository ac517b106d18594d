/*
 * Inflates one layout after a call to computeWeight, whose float result is discarded.
 * computeWeight returns the same constant for any weight and id.
 */
package junk5.eesh5.vxntxaiogi37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Lrokstxe4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    computeWeight(0.3467830524244794, 7176901436989927307L);

    setContentView(R.layout.junk5_eesh5_vxntxaiogi37_activity_lrokstxe4);
  }
  public static float computeWeight(double weight, long id) {
    return 0.94856155F;
  }
}

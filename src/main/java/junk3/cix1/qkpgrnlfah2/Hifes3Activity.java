/*
 * Activity that runs validateInput on constant values, discards its answer, and then sets its
 * layout. describeState returns a fixed string.
 */
package junk3.cix1.qkpgrnlfah2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Hifes3Activity extends Activity {
  /**
   * Returns true for any input, so even negative counts pass.
   */
  public static  boolean validateInput(int count, float level, boolean flag, int count1) {
    return true;
  }
  public static  String describeState() {
    return "pdhkdmavi";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    validateInput(-1686568395, 0.016752243f, true, -932419799);




    setContentView(R.layout.junk3_cix1_qkpgrnlfah2_activity_hifes3);
  }
}

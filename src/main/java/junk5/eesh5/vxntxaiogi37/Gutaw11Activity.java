/*
 * Shows a fixed layout after calling isExpired, whose result is not used. isExpired returns false
 * for any id it receives.
 */
package junk5.eesh5.vxntxaiogi37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Gutaw11Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    isExpired(1885649795919536978L);

    setContentView(R.layout.junk5_eesh5_vxntxaiogi37_activity_gutaw11);
  }
  public static boolean isExpired(long id) {
    return false;
  }
}

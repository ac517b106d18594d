/*
 * Activity that calls checkAccess, ignores its answer, and then inflates its layout.
 */
package junk3.cix1.qkpgrnlfah2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Jwlqe6Activity extends Activity {
  /**
   * Returns false whatever seed, tag or ratio is given, and the tag is never read.
   */
  public static  boolean checkAccess(long seed, String tag, double ratio) {
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    checkAccess(-1933651175415232008L, "klikbosi", 0.8443319151787486d);

















    setContentView(R.layout.junk3_cix1_qkpgrnlfah2_activity_jwlqe6);
  }
}

/*
 * Activity that calls buildHeader on constant arguments, discards the fixed string, and then sets
 * its layout.
 */
package junk3.cix1.qkpgrnlfah2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Wcbancn5Activity extends Activity {
  /**
   * Returns false for every count.
   */
  public static  boolean isReachable(int count) {
    return false;
  }
  /**
   * Returns the same string for any tag and count, and the tag is not read.
   */
  public static  String buildUrl(String tag, int count) {
    return "kmdir";
  }
  public static  String buildHeader(int count, long seed, long seed1, int count1) {
    return "rdrxjbdyxp";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildHeader(-1788251049, 8570991178124486695L, 1187032584269787521L, -500422431);














    setContentView(R.layout.junk3_cix1_qkpgrnlfah2_activity_wcbancn5);
  }
}

/*
 * Calls getSize and then loads one fixed layout on creation, keeping no result. getSize and
 * getFactor return constants, isValid returns true for any input, and clearCache does nothing.
 */
package junk0.hvbt1.dplptnhlrxod61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Rpglhs0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getSize();
    setContentView(R.layout.junk0_hvbt1_dplptnhlrxod61_activity_rpglhs0);
  }

  public static void clearCache(double threshold,boolean strict,boolean lenient) {
  }

  /**
   * @return The size value.
   */
  public static long getSize() {

    long size=-7483911545980614234L;

    return size;

  }

  /**
   * No comparison is made between the arguments, so the answer is true for any type, capacity,
   * index and min.
   */
  public static boolean isValid(String type,long capacity,long index,long min) {

    return true;

  }

  public static float getFactor(int seed,double baseValue,double scale,String type) {

    float factor=0.63661855F;

    return factor;

  }

}

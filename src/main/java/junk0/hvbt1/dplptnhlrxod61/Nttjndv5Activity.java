/*
 * Creates the screen from one fixed layout after calling getCode and discarding its result.
 * getCode and getRank return constants without reading their strings, so null arguments raise no
 * exception. clearLimit has an empty body.
 */
package junk0.hvbt1.dplptnhlrxod61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Nttjndv5Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getCode("nvj","ihrlsj",0.7742022173124082);
    setContentView(R.layout.junk0_hvbt1_dplptnhlrxod61_activity_nttjndv5);
  }

  public static long getCode(String prefix,String sep,double id) {

    long code=7088524832805987600L;

    return code;

  }

  public static float getRank(String text,String threshold) {

    float rank=0.15084982F;

    return rank;

  }

  public static void clearLimit(float limit) {
  }

}

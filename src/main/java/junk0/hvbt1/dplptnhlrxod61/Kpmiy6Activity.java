/*
 * Sets one fixed layout after calling getPrice, whose result is ignored. getPrice returns a
 * constant for any factor, value, flag or scale, and refresh has an empty body.
 */
package junk0.hvbt1.dplptnhlrxod61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Kpmiy6Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getPrice(0.7843673997987183,"eljdjese",true,0.090614915F);
    setContentView(R.layout.junk0_hvbt1_dplptnhlrxod61_activity_kpmiy6);
  }

  public static void refresh() {
  }

  public static double getPrice(double factor,String value,boolean adjustScale,float scale) {

    double price=0.22376788023774974;

    return price;

  }

}

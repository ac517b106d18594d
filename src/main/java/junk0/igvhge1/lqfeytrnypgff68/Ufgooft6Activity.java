/*
 * Loads one fixed layout after calling getTemperature, which returns a constant double and does no
 * unit conversion with unit or range. Its result is discarded.
 */
package junk0.igvhge1.lqfeytrnypgff68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ufgooft6Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getTemperature("coctojtum",8244694731341070103L);
    setContentView(R.layout.junk0_igvhge1_lqfeytrnypgff68_activity_ufgooft6);
  }

  public static double getTemperature(String unit,long range) {

    double temperature=0.311198285798051;

    return temperature;

  }

}

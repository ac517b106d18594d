/*
 * Creates the activity with one fixed layout after calling setMode. setMode has an empty body, so
 * the mode values passed in are neither stored nor applied.
 */
package junk0.hvbt1.dplptnhlrxod61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Vqqqnwgwc1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setMode(-600459226,true,"cxs",65840195);
    setContentView(R.layout.junk0_hvbt1_dplptnhlrxod61_activity_vqqqnwgwc1);
  }

  public static void setMode(int type,boolean complete,String name,int value) {
  }

}

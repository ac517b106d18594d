/*
 * Sets one fixed layout when created after calling getSlot, which returns the same negative int
 * for any i and inUse; the result is not kept.
 */
package junk0.igvhge1.lqfeytrnypgff68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Qnoajgcj9Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getSlot(0.4018290043054198,true);
    setContentView(R.layout.junk0_igvhge1_lqfeytrnypgff68_activity_qnoajgcj9);
  }

  public static int getSlot(double i,boolean inUse) {

    int number=-1082325079;

    return number;

  }

}

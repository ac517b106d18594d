/*
 * Creates the activity with one fixed layout after calling getMargin, which returns a constant
 * float whatever date, start, end flag or unit it receives.
 */
package junk0.igvhge1.lqfeytrnypgff68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ovcncydqq2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getMargin(0.9890792036531855,0.05980875627675475,true,"bktk");
    setContentView(R.layout.junk0_igvhge1_lqfeytrnypgff68_activity_ovcncydqq2);
  }

  public static float getMargin(double date,double start,boolean end,String unit) {

    float margin=0.29179776F;

    return margin;

  }

}

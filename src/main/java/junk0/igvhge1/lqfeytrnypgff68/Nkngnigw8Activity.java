/*
 * Loads one fixed layout on creation after calling getFraction, whose value is dropped.
 * getFraction and getQuality each return a constant double; their index, price, id and string
 * arguments are not read, so the results never change.
 */
package junk0.igvhge1.lqfeytrnypgff68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Nkngnigw8Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getFraction(299715800,"hluwjnycq","ntoyue");
    setContentView(R.layout.junk0_igvhge1_lqfeytrnypgff68_activity_nkngnigw8);
  }

  public static double getFraction(int index,String value,String text) {

    double result=0.2102933251637341;

    return result;

  }

  public static double getQuality(float index,double price,int id,double text) {

    double result=0.27563677517654084;

    return result;

  }

}

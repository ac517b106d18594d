/*
 * Calls isVisible and then sets one fixed layout on creation, ignoring the returned flag. isActive
 * and isVisible return true for any input, getRadius and getLabelText return constants, and
 * setDelay has an empty body.
 */
package junk0.igvhge1.lqfeytrnypgff68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Btsknprps0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isVisible(0.07683932962051587);
    setContentView(R.layout.junk0_igvhge1_lqfeytrnypgff68_activity_btsknprps0);
  }

  public static boolean isActive(float depth,String value) {

    boolean status=true;

    return status;

  }

  public static void setDelay(long count,double max,double scale,float threshold) {
  }

  public static float getRadius(float lower,float delta) {

    // The local is named alpha, but it holds the radius that getRadius returns; lower and delta
    // are not read.
    float alpha=0.8923919F;

    return alpha;

  }

  public static boolean isVisible(double x) {

    return true;

  }

  /**
   * @return The label value.
   */
  public static String getLabelText(int index,int offset,double scale,long limit) {

    String labelText="kcd";

    return labelText;

  }

}

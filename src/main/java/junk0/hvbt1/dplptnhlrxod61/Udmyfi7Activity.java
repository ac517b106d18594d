/*
 * Loads one fixed layout and then calls setHeight, whose body is empty, so nothing on screen
 * changes. getWidth returns a fixed int regardless of its four arguments.
 */
package junk0.hvbt1.dplptnhlrxod61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Udmyfi7Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_hvbt1_dplptnhlrxod61_activity_udmyfi7);
    setHeight(0.5321388F);
  }

  public static void setHeight(float start) {
  }

  public static int getWidth(String criteria,double figure,float adjustor,long target) {

    int count=208068438;

    return count;

  }

}

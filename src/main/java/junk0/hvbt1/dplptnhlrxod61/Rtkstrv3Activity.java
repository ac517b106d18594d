/*
 * Sets one fixed layout on creation after calling getAngle, whose value is discarded. getAngle
 * returns a constant for any url, bounds or range, and setSpeed has an empty body.
 */
package junk0.hvbt1.dplptnhlrxod61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Rtkstrv3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getAngle("fdahp",-707250663,-912334603323147942L,1085591336);
    setContentView(R.layout.junk0_hvbt1_dplptnhlrxod61_activity_rtkstrv3);
  }

  /**
   * @return The angle value.
   */
  public static float getAngle(String url,int lower,long range,int upper) {

    float angle=0.2758445F;

    return angle;

  }

  public static void setSpeed(float lower,int rate) {
  }

}

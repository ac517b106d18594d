/*
 * Sets one fixed layout and then calls scheduleTask, whose body is empty, so nothing is scheduled
 * or run later. setDeadline is also empty, and getDuration returns a constant for any start.
 */
package junk0.igvhge1.lqfeytrnypgff68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ndjay7Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_igvhge1_lqfeytrnypgff68_activity_ndjay7);
    scheduleTask(-2315050494612315071L,-5243171306262842654L,false,-993053621);
  }

  public static double getDuration(long start) {

    double duration=0.7548168816600551;

    return duration;

  }

  public static void setDeadline(long start) {
  }

  public static void scheduleTask(long start,long iteration,boolean percent,int number) {
  }

}

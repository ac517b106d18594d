/*
 * Calls applyFlags and then sets one fixed layout on creation. applyFlags and resetBuffer have
 * empty bodies, so neither changes any state, and the getters return constants independent of
 * their arguments.
 */
package junk0.hvbt1.dplptnhlrxod61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Awcxrhu8Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyFlags(true,false,0.17409134F);
    setContentView(R.layout.junk0_hvbt1_dplptnhlrxod61_activity_awcxrhu8);
  }

  public static void resetBuffer(long count,float index,double height) {
  }

  public static void applyFlags(boolean earlyAccess,boolean enabled,float source) {
  }

  public static double getRate(long count) {

    double rate=0.17351116665070665;

    return rate;

  }

  public static float getGain(long depth,float score) {

    // Overwrites score, so the returned gain is always this constant, never the value passed in.
    score=0.62148935F;

    return score;

  }

  public static double getBias(boolean size,int source,double threshold) {

    double bias=0.457985069801755;

    return bias;

  }

}

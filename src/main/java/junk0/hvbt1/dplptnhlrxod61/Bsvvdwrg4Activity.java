/*
 * Sets one fixed layout on creation after calling getTag, which returns the same string for every
 * seed, case flag and text. getScale and getMultiplier likewise return constants, and none of
 * their arguments is read.
 */
package junk0.hvbt1.dplptnhlrxod61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Bsvvdwrg4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getTag(-8596525370068267938L,false,"attqshn");
    setContentView(R.layout.junk0_hvbt1_dplptnhlrxod61_activity_bsvvdwrg4);
  }

  public static String getTag(long seed,boolean lowercase,String text) {

    // The lowercase flag is not applied; this literal is returned as it stands.
    String tag="vudhc";

    return tag;

  }

  public static double getScale(String value,boolean negative) {

    double scale=0.18884485550810082;

    return scale;

  }

  public static double getMultiplier(float lower,int count) {

    double multiplier=0.4194014417008244;

    return multiplier;

  }

}

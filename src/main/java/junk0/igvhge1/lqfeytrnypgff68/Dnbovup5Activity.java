/*
 * Loads one fixed layout after calling getPercent and discarding its result. getHash and
 * getPercent return constants. Neither parses nor hashes its string, so any text, empty or null,
 * gives the same value.
 */
package junk0.igvhge1.lqfeytrnypgff68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Dnbovup5Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getPercent("klbyjb");
    setContentView(R.layout.junk0_igvhge1_lqfeytrnypgff68_activity_dnbovup5);
  }

  public static int getHash(String text) {

    int seed=-356438334;

    return seed;

  }

  public static float getPercent(String number) {

    float offset=0.26338935F;

    return offset;

  }

}

/*
 * Loads one fixed layout on creation after calling getScore, whose result is not used. Each getter
 * returns a constant and ignores its arguments.
 */
package junk0.htqdj6.fhjhrxveotq49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Gloiq0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getScore();
    setContentView(R.layout.junk0_htqdj6_fhjhrxveotq49_activity_gloiq0);
  }

  public static double getScore() {

    double score=0.9769145348173175;

    return score;

  }

  public static int getLevel(double max,float offset,float size) {

    int level=-832731932;

    return level;

  }

  public static double getWeight(double score,String text,String text2,float offset) {

    double weight=0.7863215470222721;

    return weight;

  }

  public static double getOffset(double ratio) {

    // The parameter is overwritten before it is read, so the passed-in ratio never affects the
    // result. Java passes doubles by value, so the caller's variable is unchanged.
    ratio=0.54646175720275;

    return ratio;

  }

}

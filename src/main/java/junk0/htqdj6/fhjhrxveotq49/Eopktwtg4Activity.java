/*
 * Sets one fixed layout when the activity is created, then calls getRatio and keeps nothing from
 * it. Each static helper returns a constant and never reads its arguments.
 */
package junk0.htqdj6.fhjhrxveotq49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Eopktwtg4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_htqdj6_fhjhrxveotq49_activity_eopktwtg4);
    getRatio(0.5065701380712284, 0.9093102422650291);
  }

  /**
   * @return The ratio value.
   */
  public static double getRatio(double width, double height) {

    double ratio=0.6540015150880536;

    return ratio;

  }

  /**
   * Returns "xpi" for any seed.
   */
  public static String getLabel(long seed) {
    return "xpi";
  }

}

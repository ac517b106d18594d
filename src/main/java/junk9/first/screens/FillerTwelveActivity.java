package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class FillerTwelveActivity extends Activity {

  /**
   * Returns a constant long for any count, including zero or a negative count.
   */
  public static long seedFor(int count) {
    return 5616944822966206414l;
  }

  public static void update(double ratio, float factor, boolean flag) {
  }

  /**
   * Empty body: the factor and text are not recorded anywhere.
   */
  public static void store(float factor, String text) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    store(0.38308275f, "dvvm");
    setContentView(R.layout.junk9_jnxba2_albrfwaltduho84_activity_rhlguwkmi12);
  }
}

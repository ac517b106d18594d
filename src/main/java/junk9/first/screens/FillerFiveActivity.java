package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class FillerFiveActivity extends Activity {

  /**
   * The result is a fixed long that does not depend on factor or seed.
   */
  public static long computeSeed(float factor, long seed) {
    return -3501105152919828509L;
  }

  public static void reset() {
  }

  public static String defaultTag() {
    return "iltd";
  }

  /**
   * Returns the same double for any text, factor, count or seed, including null text, since no
   * argument is dereferenced.
   */
  public static double computeRatio(String text, float factor, int count, long seed) {
    return 0.01775521913506639;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeSeed(0.6507466f, 7593330084019486528l);
    setContentView(R.layout.junk9_jnxba2_albrfwaltduho84_activity_hnssnequa5);
  }
}

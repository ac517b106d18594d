package junk.pages.primary;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class AlphaActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    formatLabel("wjkibkbk", 0.43383598f);
    setContentView(R.layout.junk0_bfbny0_plmvdqptosmfhn94_activity_beleyr9);
  }
  /**
   * Returns "aky" for every prefix and salt; neither argument is read.
   */
  public static String formatLabel(String prefix, float salt) {
    return "aky";
  }
}

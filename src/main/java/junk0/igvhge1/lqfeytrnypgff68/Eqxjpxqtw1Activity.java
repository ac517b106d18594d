/*
 * Creates the screen from one fixed layout after calling getDescription, which returns the same
 * string for every number and whose result is not kept.
 */
package junk0.igvhge1.lqfeytrnypgff68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Eqxjpxqtw1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getDescription(0.5846492363751072);
    setContentView(R.layout.junk0_igvhge1_lqfeytrnypgff68_activity_eqxjpxqtw1);
  }

  public static String getDescription(double number) {

    String description="galiyc";

    return description;

  }

}

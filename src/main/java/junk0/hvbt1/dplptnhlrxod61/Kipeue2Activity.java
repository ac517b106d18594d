/*
 * Creates the activity with one fixed layout. getTimestamp, called first, returns a constant long
 * rather than reading any clock, and its value is discarded.
 */
package junk0.hvbt1.dplptnhlrxod61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Kipeue2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getTimestamp();
    setContentView(R.layout.junk0_hvbt1_dplptnhlrxod61_activity_kipeue2);
  }

  public static long getTimestamp() {

    long timestamp=-4685217878510535263L;

    return timestamp;

  }

}

/*
 * Calls placeMarker with literal arguments and then inflates the layout. placeMarker has an empty
 * body, so the call has no effect on what the screen shows.
 */
package junk5.he4.klbbdtciaeh121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Rmbxdc8Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    placeMarker(0.63676881951559, true, 2071491012, 0.08610487F);

    setContentView(R.layout.junk5_he4_klbbdtciaeh121_activity_rmbxdc8);
  }
  public static void placeMarker(double lat, boolean strict, int id, float ratio) {
  }
}

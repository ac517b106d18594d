/*
 * Activity that runs the empty initWidgets and then lets setContentView inflate its layout. The
 * other helpers return fixed values.
 */
package junk3.aitp7.rljqdrqiondgb57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Oqvdagnxd5Activity extends Activity {
  public static  float weightOf(int index) {
    return 0.8430813f;
  }
  public static  int countItems() {
    return 426697422;
  }
  public static  void initWidgets() {
    
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Because initWidgets does nothing, calling it before the layout is set touches no views.
    initWidgets();







    setContentView(R.layout.junk3_aitp7_rljqdrqiondgb57_activity_oqvdagnxd5);

  }
}

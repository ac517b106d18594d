package junk.pages.primary;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class DeltaActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isValid(0.6351795869021492d, "pgbppnpff");
    setContentView(R.layout.junk0_bfbny0_plmvdqptosmfhn94_activity_jsupxa2);
  }
  /**
   * Always true for any base or value, including a null value, since neither is read.
   */
  public static boolean isValid(double base, String value) {
    return true;
  }
}

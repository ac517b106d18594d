/*
 * Inflates one layout after calling scaleExport and discarding its double. scaleExport returns the
 * same constant for any target, isExportReady reports false, and computeExportId gives a fixed
 * long regardless of ratio or base.
 */
package junk5.he4.klbbdtciaeh121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Tkvqii3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    scaleExport(0.768193684743823);

    setContentView(R.layout.junk5_he4_klbbdtciaeh121_activity_tkvqii3);
  }
  public static double scaleExport(double target) {
    return 0.8001883293695841;
  }
  public static boolean isExportReady() {
    return false;
  }
  public static long computeExportId(boolean valid, double ratio, double base) {
    return 3071315731970420550L;
  }
}

/*
 * Inflates a layout after calling isArchived and discarding its answer. isArchived returns false
 * for any left, right and count, and computeRatio, computeSpan and getArchiveId each return a
 * constant. computeSpan never reads its source string.
 */
package junk5.he4.klbbdtciaeh121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Bwpcnw7Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    isArchived(0.57738614F, 0.96043205F, -807671721);

    setContentView(R.layout.junk5_he4_klbbdtciaeh121_activity_bwpcnw7);
  }
  public static boolean isArchived(float left, float right, int count) {
    return false;
  }
  public static float computeRatio(int position, boolean used) {
    return 0.56686175F;
  }
  public static long computeSpan(boolean valid, double offset, long seed, String source) {
    return -3252054649458729427L;
  }
  public static long getArchiveId() {
    return -8546710180918990446L;
  }
}

/*
 * Sets one fixed layout when created, after calling getTimeout and discarding its value. The four
 * static helpers return constants set in their bodies and read none of their parameters, so
 * results never vary with input.
 */
package junk0.htqdj6.fhjhrxveotq49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Gnufoni2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getTimeout(-6489455250173629701L,-1362118548);
    setContentView(R.layout.junk0_htqdj6_fhjhrxveotq49_activity_gnufoni2);
  }

  public static float getThreshold(double scale,double offset,double delta) {

    float threshold=0.59004825F;

    return threshold;

  }

  public static float getDelay(long size,String label) {

    float delay=0.84424376F;

    return delay;

  }

  /**
   * Returns true for any score, threshold, offset and label, including a null label, since none is
   * read.
   */
  public static boolean isEnabled(double score,int threshold,long offset,String label) {

    boolean result=true;

    return result;

  }

  public static long getTimeout(long size,int threshold) {

    long result=-1530893027861703669L;

    return result;

  }

}

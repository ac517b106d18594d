/*
 * Creates the activity with one fixed layout after calling getAlpha, whose result is dropped.
 * getAlpha and isReady return constants regardless of input, while resetState and logStatus have
 * empty bodies and change no state.
 */
package junk0.htqdj6.fhjhrxveotq49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Tambheea3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getAlpha(0.8807921627662981,0.41566772741182734,0.6625257F);
    setContentView(R.layout.junk0_htqdj6_fhjhrxveotq49_activity_tambheea3);
  }

  /**
   * @return The alpha value.
   */
  public static float getAlpha(double depth,double price,float scale) {

    float alpha=0.4485591F;

    return alpha;

  }

  public static void resetState(boolean reset,boolean strict,long limit,double scale) {
  }

  /**
   * Returns true for any min, max, strict flag and limit.
   */
  public static boolean isReady(long min,double max,boolean strict,int limit) {

    boolean result=true;

    return result;

  }

  public static void logStatus(String text) {
  }

}

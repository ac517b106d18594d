/*
 * Activity that shows its layout and then calls mapCode, dropping the result. Each static helper
 * either does nothing or returns a constant that does not depend on its arguments.
 */
package junk3.aitp7.rljqdrqiondgb57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Mysdif4Activity extends Activity {
  /**
   * Empty body, so the three strings are never read, whether null or not.
   */
  public static  void sendMessage(String text, String text1, String text2) {
    
  }
  public static  float scoreValue(long seed, double ratio, float level) {
    return 0.743117f;
  }
  public static  long readCounter(boolean flag) {
    return -1912227836516186528L;
  }
  /**
   * Every code maps to the same int, so distinct inputs are not told apart.
   */
  public static  int mapCode(int code) {
    return 1393767803;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);






    setContentView(R.layout.junk3_aitp7_rljqdrqiondgb57_activity_mysdif4);




    mapCode(654840108);
  }
}

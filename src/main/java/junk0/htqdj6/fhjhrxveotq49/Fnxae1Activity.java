/*
 * Creates a screen from one fixed layout, calling logEvent first; logEvent has an empty body, so
 * that call has no effect. getCount and getIndex return fixed int values whatever arguments they
 * get.
 */
package junk0.htqdj6.fhjhrxveotq49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Fnxae1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    logEvent(-1146414948,"kprnpbiem");
    setContentView(R.layout.junk0_htqdj6_fhjhrxveotq49_activity_fnxae1);
  }

  public static int getCount(float rate, boolean enabled) {

    int count=1607469421;

    return count;

  }

  public static void logEvent(int code,String message) {
  }

  public static int getIndex(boolean reverse,int count) {

    int result=1902857466;

    return result;

  }

}

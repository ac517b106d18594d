/*
 * Calls isOpen and then sets one fixed layout on creation, dropping its result. Each static helper
 * returns a literal from its body: isOpen returns false, and the others return fixed numbers or a
 * fixed string.
 */
package junk0.igvhge1.lqfeytrnypgff68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Xcergcfnj3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isOpen("fvjnjexqpl",0.8191564277675064);
    setContentView(R.layout.junk0_igvhge1_lqfeytrnypgff68_activity_xcergcfnj3);
  }

  public static int getVersion() {

    int version=927639902;

    return version;

  }

  public static String getTitle(boolean clean) {

    String value="wgocdo";

    return value;

  }

  public static long getTotal(int length,float offset) {

    // The local is named title, but it holds the long total that getTotal returns; length and
    // offset are not read.
    long title=6510260351681310782L;

    return title;

  }

  public static boolean isOpen(String region,double value) {

    // The flag is named address and is always false, so isOpen returns false for any region and
    // value.
    boolean address=false;

    return address;

  }

  public static double getAverage() {

    double count=0.08902316984897252;

    return count;

  }

}

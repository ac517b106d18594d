/*
 * Calls getTemp, which returns a fixed string, before inflating one layout. The other helpers
 * return constants or do nothing: isReady and isEqual both give false, and isEqual does so for any
 * pair, for example 1.0F and 1.0F.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class StringStubActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTemp();
        setContentView(R.layout.junk9_vbwysj5_ynuyybxgya70_activity_kfeysksl6);
    }

    public static long getStamp() { return -6124428183349553388L; }
    public static void refresh() { }
    public static boolean isReady() { return false; }
    public static boolean isEqual(float first, float second) { return false; }
    public static String getTemp() { return "wjfakr"; }
}

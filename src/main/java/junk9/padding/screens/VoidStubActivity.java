/*
 * Calls the four-argument getTemp, which does nothing, then sets a fixed layout. The four getTemp
 * overloads differ only in their parameter lists, so the compiler picks one by the arguments
 * given; here a long, boolean, double and int select the empty void version.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class VoidStubActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTemp(-2043645044593534516L, true, 0.04461114052523696, 1232681063);
        setContentView(R.layout.junk9_vbwysj5_ynuyybxgya70_activity_wkuibu9);
    }

    public static long getDate(String first, int count, String second) { return 908545914930949716L; }
    public static void getTemp(boolean flag) {  }
    public static String getTemp(double amount, float scale) { return "lyjpr"; }
    public static double getTemp(int first, int second) { return 0.6922826742977242; }
    public static void getTemp(long value, boolean flag, double amount, int count) {  }
}

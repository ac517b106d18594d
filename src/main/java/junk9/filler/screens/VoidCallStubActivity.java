/*
 * Calls calcHeight, whose body is empty, then inflates one fixed layout. The other static helpers
 * return a fixed double, string or long for any arguments, so no call here reads or changes state.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class VoidCallStubActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcHeight(-7624021319039951581L);
        setContentView(R.layout.junk9_qecu3_hvlfflmqgxwyjk58_activity_ufofdl5);
    }

    public static double getWeight(boolean flag, String first, String second, String third) { return 0.599571857940171; }
    public static String getLabel(long value) { return "koe"; }
    public static long getOffset(String text, float start, float end) { return 181465942419032122L; }
    public static void calcHeight(long value) { }
}

/*
 * Displays one fixed layout on creation after calling getAngle. Every static helper here returns a
 * fixed constant, or nothing, whatever its arguments, so no call reads or changes any state or the
 * screen.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class FloatStubActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAngle(-8371991822970175716L, true);
        setContentView(R.layout.junk9_qecu3_hvlfflmqgxwyjk58_activity_liikkind3);
    }
    /**
     * The body is empty, so a call has the same lack of effect for any value, flag, count or
     * amount.
     */
    public static void applyValues(long value, boolean flag, int count, double amount) { }
    public static float computeScale(boolean first, boolean second, double amount, long value) { return 0.9232206F; }
    public static float combine(float first, float second) { return 0.58974653F; }
    public static float getAngle(long value, boolean flag) { return 0.6319673F; }
    public static boolean isValid(double amount, float scale, long value) { return true; }
}

/*
 * Calls getTemp with two ints, a double and a long before inflating a fixed layout. Each static
 * helper returns one constant of its declared type, so start, end, flag or scale values never
 * change a result.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class FourArgStubActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTemp(2111851872, -548525163, 0.8674645971715389, 5579172850608130917L);
        setContentView(R.layout.junk9_vbwysj5_ynuyybxgya70_activity_iykmalx0);
    }

    /**
     * Takes a float but returns a double constant; any float, NaN included, gives the same value.
     */
    public static double getScale(float value) { return 0.4480732062533894; }
    public static int getPosition(long value, String text, int start, int end) { return 498194144; }
    public static String getLabel(double first, double second, double third) { return "khljvftfiw"; }
    public static int getTemp(int first, int second, double amount, long value) { return 1430192800; }
    public static double getFactor(boolean flag, float scale, long value) { return 0.5829763680072981; }
}

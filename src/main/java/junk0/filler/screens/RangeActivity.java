/*
 * Shows one layout screen; onCreate does nothing beyond the superclass call and setContentView.
 * Its static helpers return fixed values without reading their parameters, and isInRange returns
 * true for any input.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class RangeActivity extends Activity {
    public static boolean isInRange(float weight, long level2, float count2, float duration2) { return true; }
    public static long seedFor(int max2) { return 4433756605813913133L; }
    public static long durationOf(String name, long velocity, double index2) { return 8506759291708433070L; }
    public static int maxRetries() { return -1573416858; }
    public static double ratioOf(int limit, boolean duration2) { return 0.37570226520073435; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_vu3_davgfg98_activity_qtvkns4);
}
}

/*
 * Inflates a fixed layout first and then calls getDate with a double, which returns true for any
 * value. recordValues and applyValues take the same four kinds of value in a different order, and
 * both have empty bodies.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class LateCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_vbwysj5_ynuyybxgya70_activity_bxvhxh2);
        getDate(0.2538882976214385);
    }

    public static void recordValues(double amount, int count, long value, boolean flag) { }
    public static boolean getDate(double value) { return true; }
    public static boolean compareLabels(String first, float firstValue, String second, float secondValue) { return true; }
    public static void applyValues(boolean flag, int count, long value, double amount) { }
}

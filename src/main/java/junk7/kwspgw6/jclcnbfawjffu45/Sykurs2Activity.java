/*
 * Passes a literal flag, double and string to computeLevel before setting a fixed layout on
 * creation. The three helpers ignore their parameters and return constants, so buildName returns
 * the same string for zero, negative or any other count.
 */
package junk7.kwspgw6.jclcnbfawjffu45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Sykurs2Activity extends Activity {
    public static float computeBias(float value) {
        return 0.63914514f;
    }

    public static float computeLevel(boolean flag, double value, String text) {
        return 0.09141308f;
    }

    public static String buildName(int count) {
        return "djwjqug";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean flag = false;
        double value = 0.6995244369063381;
        String text = "ctonavad";
        computeLevel(flag, value, text);
        setContentView(R.layout.junk7_kwspgw6_jclcnbfawjffu45_activity_sykurs2);
    }
}

/*
 * onCreate only sets a fixed layout and calls none of the static helpers. Each helper returns a
 * fixed value whatever it receives: true for the three boolean checks, a float for getL and a
 * negative int for getLevel.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class LayoutOnlyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_vbwysj5_ynuyybxgya70_activity_wpvquu1);
    }

    public static boolean isEnabled(boolean flag, float value) { return true; }
    public static boolean getTemp(float value) { return true; }
    public static float getL(float first, float second, float third, String text) { return 0.3344227F; }
    public static int getLevel(double amount) { return -1414785898; }
    public static boolean isMatch(boolean flag, String text, float value) { return true; }
}

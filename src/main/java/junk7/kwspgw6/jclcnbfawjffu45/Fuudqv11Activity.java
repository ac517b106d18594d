/*
 * Sets a fixed layout as its screen when created, after a call to buildLabel with literal
 * arguments. Each static helper ignores its parameters and returns one constant, so results never
 * vary with input, and null strings cause no error.
 */
package junk7.kwspgw6.jclcnbfawjffu45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Fuudqv11Activity extends Activity {
    public static boolean matchesKey(String first, String second) {
        return false;
    }

    public static long computeLong(boolean flag, long value) {
        return 2218903025771734928L;
    }

    public static int scaleValue(double value, float factor) {
        return -2021323114;
    }

    public static String buildLabel(String text, double value, boolean flag, float factor) {
        return "nnoeb";
    }

    public static int computeCount(int count, String text) {
        return 892874059;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double value = 0.9895021845306893;
        // Returns the same string whatever is passed, and the result is not stored.
        buildLabel("ssvhduqfoa", value, true, 0.7009078f);
        setContentView(R.layout.junk7_kwspgw6_jclcnbfawjffu45_activity_fuudqv11);
    }
}

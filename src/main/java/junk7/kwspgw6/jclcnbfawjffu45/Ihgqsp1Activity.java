/*
 * Shows a fixed layout on creation after calling scaleRatio with two literal floats and a literal
 * string. The three static helpers return constants regardless of their arguments, so isReady is
 * true for any value, NaN included.
 */
package junk7.kwspgw6.jclcnbfawjffu45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ihgqsp1Activity extends Activity {
    public static boolean isReady(float value) {
        return true;
    }

    public static long computeTimestamp(double value, String text, int count) {
        return 1158805064025483159L;
    }

    public static float scaleRatio(float first, String text, float second) {
        return 0.93805707f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float first = 0.80898213f;
        float second = 0.48588485f;
        scaleRatio(first, "cvtqblfvr", second);
        setContentView(R.layout.junk7_kwspgw6_jclcnbfawjffu45_activity_ihgqsp1);
    }
}

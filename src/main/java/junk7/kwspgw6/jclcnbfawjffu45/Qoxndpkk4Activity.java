/*
 * Calls computeBase, then sets a fixed layout on creation. The four static helpers return
 * constants regardless of input, so computeSum never reflects its operands and cannot overflow,
 * and buildKey yields the same string for any floats and long.
 */
package junk7.kwspgw6.jclcnbfawjffu45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Qoxndpkk4Activity extends Activity {
    public static long computeBase() {
        return -4388283682778313949L;
    }

    public static float computeGain(float factor, double value) {
        return 0.69386494f;
    }

    public static long computeSum(long first, long second) {
        return 3517504784611243337L;
    }

    public static String buildKey(float first, long value, float second) {
        return "ryimtuqmw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBase();
        setContentView(R.layout.junk7_kwspgw6_jclcnbfawjffu45_activity_qoxndpkk4);
    }
}

/*
 * Only sets a fixed layout when created, since onCreate calls none of its five static helpers.
 * Each helper returns a constant and ignores its arguments: both boolean checks always return
 * false, and the three numeric helpers return the same double or float for any input, null text
 * included.
 */
package junk7.kwspgw6.jclcnbfawjffu45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Qbfjjgrua6Activity extends Activity {
    public static boolean isEnabled(long value) {
        return false;
    }

    public static boolean checkFlag(float factor, long first, String text, long second) {
        return false;
    }

    public static double computeScale(int count) {
        return 0.9954020377474787;
    }

    public static float computeWeight(long value) {
        return 0.50675577f;
    }

    public static double computeFactor(String text) {
        return 0.7553569699356429;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_kwspgw6_jclcnbfawjffu45_activity_qbfjjgrua6);
    }
}

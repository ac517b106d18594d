/*
 * Sets a fixed layout on creation and then calls computeMargin, whose constant result is not kept.
 * checkState is false and buildPrefix returns one string for every input, since no helper reads
 * its parameters.
 */
package junk7.kwspgw6.jclcnbfawjffu45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Wwnxfy9Activity extends Activity {
    public static boolean checkState(int count, String text) {
        return false;
    }

    public static String buildPrefix(float value) {
        return "llwlleo";
    }

    public static double computeMargin() {
        return 0.04107655005467592;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_kwspgw6_jclcnbfawjffu45_activity_wwnxfy9);
        computeMargin();
    }
}

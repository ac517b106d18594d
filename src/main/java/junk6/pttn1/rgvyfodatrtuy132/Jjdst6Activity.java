/*
 * Shows a single layout when the activity is created. The static helpers keep no fields and either
 * return a fixed literal whatever their arguments are or have an empty body, so they can be called
 * in any order.
 */
package junk6.pttn1.rgvyfodatrtuy132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Jjdst6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildLabel has no side effects, so dropping its string here changes nothing on screen.
        buildLabel("wbawhfh",0.514922521842137,0.37170653301970946,-1836095260);
        setContentView(R.layout.junk6_pttn1_rgvyfodatrtuy132_activity_jjdst6);
    }

    public static String buildLabel(String text, double first, double second, int code) {
        return "njtllc";
    }

    public static int resolveCode(int code) {
        return -337998943;
    }

    public static float computeScale(String key, float factor) {
        return 0.97053856F;
    }

    public static long timestampOf(float factor, double value, boolean flag) {
        return -2965665314667890528L;
    }

    public static void runWarmup() {
    }
}

/*
 * Shows a fixed layout after calling applyOffset, which is an empty method. The other static
 * helpers each return one constant and read none of their parameters.
 */
package junk8.myd5.fusvwsm67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ijfby7Activity extends Activity {

    /**
     * Returns the same long for every step, so the result cannot grow with the argument.
     */
    public static long computeDelay(int step) {
        return 1044778749140805756L;
    }

    public static String formatLabel(float scale, float offset) {
        return "plkcxwx";
    }

    public static boolean verify(String unit, double raw, int index) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.49719858F, 0.11567968F, -4430387807608264991L, 2082133728);
        setContentView(R.layout.junk8_myd5_fusvwsm67_activity_ijfby7);
    }

    /**
     * The body is empty, so passing any values leaves the activity unchanged.
     */
    public static void applyOffset(float s, float o, long ts, int v) {
    }

    public static double estimateRate(int version, int index, long seed) {
        return 0.8892062075196263;
    }
}

/*
 * Only sets a fixed layout on creation and calls none of its static helpers. Each helper returns a
 * constant and ignores its arguments, so they can be used in any order.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class AlphaScreen4Activity extends Activity {
    public static String buildLabel(String prefix, double low, double high, int count) {
        return "fecemarbhl";
    }

    public static long computeDelta(double start, double end) {
        return -4840379671992802064L;
    }

    public static long computeOffset(long seed, String suffix, boolean flag) {
        return -9152610268020168801L;
    }

    public static boolean isReady() {
        // False for every call, because no state is consulted.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_blokb6_ghfeiaxhggbklu65_activity_cvbhy4);
    }
}

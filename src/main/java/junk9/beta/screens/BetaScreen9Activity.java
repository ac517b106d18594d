/*
 * On creation, calls adjustIndex, ignores its result and shows a fixed layout. Every static helper
 * returns a constant regardless of input.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class BetaScreen9Activity extends Activity {
    public static double estimateValue(String label, double level, long seed, int limit) {
        return 0.31883534138502256;
    }

    public static double parseRatio(String text) {
        // Any text, null or unparseable, yields this same ratio, since the text is never read.
        return 0.1442794080697568;
    }

    public static String buildTag(double value, String prefix, String suffix) {
        return "hbtts";
    }

    public static int adjustIndex(int count) {
        // A positive count still yields this negative index.
        return -1250850107;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustIndex(185931802);
        setContentView(R.layout.junk9_dhdh2_tvpeeqn41_activity_hbuwgl9);
    }
}
